/*
 * Shows one thread member and runs commands on them. onPostInit finds the thread summary in
 * DataCache and the member by participant key, fills the header, lists the commands from
 * MemberCommands and wires one OrcaServiceOperation whose success ends the screen and whose
 * failure shows an error toast. Commands either call runOperation or start other activities; the
 * leave flow returns through onActivityResult. If the thread or member can't be found, the screen
 * finishes at once.
 */
package com.jalvelin.juliet.member;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.activity.FbFragmentActivity;
import com.jalvelin.juliet.analytics.AnalyticsActivity;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.common.dialogs.ErrorMessageGenerator;
import com.jalvelin.juliet.common.ui.titlebar.TitleBar;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.ops.ServiceException;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.threads.ThreadParticipant;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

/**
 * One member of a thread: name, email and the commands that MemberCommands offers for them.
 * Extras: "thread_id" and "participant_key" (the member's user key). A command that changes the
 * thread ends the screen with RESULT_OK.
 */
public class MemberActivity extends FbFragmentActivity implements AnalyticsActivity {

    /**
     * Request code for the leave-thread activity; LeaveThreadCommand uses it and onActivityResult
     * checks it.
     */
    static final int REQUEST_LEAVE_THREAD = 1;

    /**
     * Rows of the member's commands: name and a description line.
     */
    public static class CommandListAdapter extends BaseAdapter {
        private final LayoutInflater inflater;
        /**
         * Empty until setCommands, so the list shows no rows before then.
         */
        private ImmutableList<MemberCommand> commands = ImmutableList.of();
        private ThreadParticipant member;

        public CommandListAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        /**
         * The member is kept because each command computes its name and description for that
         * member.
         */
        void setCommands(ThreadParticipant member, ImmutableList<MemberCommand> commands) {
            this.member = member;
            this.commands = commands;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return commands.size();
        }

        @Override
        public MemberCommand getItem(int position) {
            return commands.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when the list passes one, inflating a new row only
            // otherwise.
            View view = convertView != null ? convertView : inflater.inflate(R.layout.orca_member_view_command_item, parent, false);
            MemberCommand command = getItem(position);
            ((TextView) view.findViewById(R.id.member_view_command_name)).setText(command.getName(member));
            TextView description = (TextView) view.findViewById(R.id.member_view_command_description);
            String text = command.getDescription(member);
            description.setText(text);
            // A null description hides the line; visibility is set on every call because rows are
            // reused.
            description.setVisibility(text != null ? View.VISIBLE : View.GONE);
            return view;
        }
    }

    private ThreadSummary summary;
    private ThreadParticipant member;
    private OrcaServiceOperation operation;
    private ProgressDialog progressDialog;

    @Override
    public String getAnalyticsName() {
        return "member";
    }

    @Override
    protected void onPostInit(Bundle savedInstanceState) {
        super.onPostInit(savedInstanceState);
        setContentView(R.layout.orca_member_view);
        TitleBar.init(this);

        // The thread is the one on screen behind this one, so the cache holds it.
        summary = getInjector().getInstance(DataCache.class).getThreadSummary(getIntent().getStringExtra("thread_id"));
        // No break, so if several participants match, the last one is used.
        String participantKey = getIntent().getStringExtra("participant_key");
        if (summary != null) {
            for (ThreadParticipant participant : summary.getParticipants()) {
                if (Objects.equal(participant.getParticipantKey(), participantKey)) {
                    member = participant;
                }
            }
        }
        // Covers a thread missing from the cache, a missing extra and a member no longer in the
        // thread.
        if (member == null) {
            finish();
            return;
        }

        ((TextView) findView(R.id.member_name)).setText(member.getDisplayName());
        TextView email = findView(R.id.member_email);
        email.setText(member.getEmail());
        // Same rule as the command rows: no email, no line.
        email.setVisibility(member.getEmail() != null ? View.VISIBLE : View.GONE);

        final CommandListAdapter adapter = getInjector().getInstance(CommandListAdapter.class);
        adapter.setCommands(member, getInjector().getInstance(MemberCommands.class).getCommands(summary, member));
        ListView commandList = findView(R.id.member_command_list);
        commandList.setAdapter(adapter);
        commandList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The command gets this activity so it can call runOperation or start activities
                // for results.
                adapter.getItem(position).execute(MemberActivity.this, summary, member);
            }
        });

        operation = getInjector().getInstance(OrcaServiceOperation.class);
        operation.setOnCompletedListener(new OrcaServiceOperation.OnCompletedListener() {
            @Override
            public void onSucceeded(OperationResult result) {
                // Not null here: in this class the operation is started only in runOperation,
                // which shows the dialog first.
                progressDialog.dismiss();
                // Tells the screen below that the thread changed.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailed(ServiceException e) {
                progressDialog.dismiss();
                // Reset before the toast; runOperation only starts an operation when the state is
                // INIT.
                operation.reset();
                ErrorMessageGenerator errors = getInjector().getInstance(ErrorMessageGenerator.class);
                Toast.makeText(MemberActivity.this, errors.getErrorMessage(e.getErrorCode(), e.getMessage()), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Runs a command's change of the thread with a progress dialog; one at a time.
     */
    void runOperation(String type, Bundle extras, int progressResId) {
        // A second command while one runs does nothing, since the state is then not INIT.
        if (operation.getState() != OrcaServiceOperation.State.INIT) {
            return;
        }
        // Indeterminate and not cancelable, so the user waits for the operation's result.
        progressDialog = ProgressDialog.show(this, null, getString(progressResId), true, false);
        operation.start(type, extras);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed leave keeps the screen open.
        if (requestCode == REQUEST_LEAVE_THREAD && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Null if no operation ever ran; dismissing keeps the dialog from outliving its activity's
        // window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
