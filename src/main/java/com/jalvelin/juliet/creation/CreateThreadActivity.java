/*
 * Runs the new-thread screen: onPostInit wires the title bar, the picker list fed by the search
 * box, the send button and the create operation, then applies the intent's extras. Picking a row
 * adds a PickedUser directly or through ContactPickerIdentityChooserActivity, and each addition
 * updates the adapter's picked set, clears the search and rebuilds the heading. send builds a
 * Message with no thread id and starts CREATE_THREAD with the message and the recipients; success
 * opens the new thread and finishes, failure shows an error and resets the operation so send can
 * run again.
 */
package com.jalvelin.juliet.creation;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.activity.FbFragmentActivity;
import com.jalvelin.juliet.analytics.AnalyticsActivity;
import com.jalvelin.juliet.attachments.MediaResource;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.common.dialogs.ErrorMessageGenerator;
import com.jalvelin.juliet.common.ui.titlebar.FbTitleBar;
import com.jalvelin.juliet.common.ui.titlebar.TitleBar;
import com.jalvelin.juliet.common.util.OfflineThreadingIdGenerator;
import com.jalvelin.juliet.contacts.picker.ContactPickerIdentityChooserActivity;
import com.jalvelin.juliet.contacts.picker.ContactPickerPickingLogic;
import com.jalvelin.juliet.contacts.picker.ContactPickerRow;
import com.jalvelin.juliet.contacts.picker.ContactPickerUserRow;
import com.jalvelin.juliet.contacts.picker.ContactPickerViewListAdapter;
import com.jalvelin.juliet.intents.MessagingIntentUris;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.ops.ServiceException;
import com.jalvelin.juliet.server.NewMessageResult;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.server.OperationTypes;
import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.users.FacebookUserIterator;
import com.jalvelin.juliet.users.PickedUser;
import com.jalvelin.juliet.users.User;
import com.jalvelin.juliet.users.UserBuilder;
import com.jalvelin.juliet.users.UserFbidIdentifier;
import com.jalvelin.juliet.users.UserKey;
import com.jalvelin.juliet.users.UserWithIdentifier;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.util.ArrayList;

/**
 * A new thread: the user picks people with the contact picker (typing a name lists matching
 * friends and address-book contacts) and writes the first message; sending it creates the thread,
 * which then opens. Takes the share extras ("share_text", "share_photo_uri") and "user_id", a
 * Facebook user picked from the start.
 */
public class CreateThreadActivity extends FbFragmentActivity implements AnalyticsActivity {

    /**
     * Request code that onActivityResult checks to recognise the identity chooser's answer.
     */
    private static final int REQUEST_CHOOSE_IDENTITY = 1;

    /**
     * Kept as an ArrayList because send passes it straight to putParcelableArrayList; it also
     * feeds the heading and the adapter's picked set.
     */
    private final ArrayList<PickedUser> pickedUsers = Lists.newArrayList();
    private ContactPickerViewListAdapter pickerAdapter;
    private ContactPickerPickingLogic pickingLogic;
    private TextView recipientsView;
    private EditText searchInput;
    private EditText messageInput;
    private Uri sharePhotoUri;
    private OrcaServiceOperation createOperation;
    private ProgressDialog progressDialog;

    @Override
    public String getAnalyticsName() {
        return "create_thread";
    }

    @Override
    protected void onPostInit(Bundle savedInstanceState) {
        super.onPostInit(savedInstanceState);
        setContentView(R.layout.orca_create_thread);
        // Must follow setContentView, since init looks up the titlebar view in the content and
        // throws without it; the title set next replaces the activity label init may have filled
        // in.
        TitleBar.init(this);
        ((FbTitleBar) findView(R.id.titlebar)).setTitle(R.string.thread_new_conversation_title);

        pickerAdapter = getInjector().getInstance(ContactPickerViewListAdapter.class);
        pickingLogic = getInjector().getInstance(ContactPickerPickingLogic.class);
        recipientsView = findView(R.id.contact_picker_heading);
        searchInput = findView(R.id.contact_picker_autocomplete_input);
        messageInput = findView(R.id.compose_edit);

        ListView pickerList = findView(R.id.create_thread_contact_picker);
        pickerList.setAdapter(pickerAdapter);
        pickerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pickRow(pickerAdapter.getItem(position));
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refilters, so clearing the text in addPickedUser also refilters with
                // empty text.
                pickerAdapter.getFilter().filter(s);
            }
        });
        findView(R.id.compose_button_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });

        Intent intent = getIntent();
        messageInput.setText(intent.getStringExtra("share_text"));
        sharePhotoUri = intent.getParcelableExtra("share_photo_uri");
        // The user_id extra picks that Facebook user before anything else, so the heading built
        // next already lists them.
        if (intent.getStringExtra("user_id") != null) {
            pickFacebookUser(intent.getStringExtra("user_id"));
        }
        updateRecipients();

        // The listener is set before send can start the operation; both callbacks dismiss the
        // progress dialog that send showed.
        createOperation = getInjector().getInstance(OrcaServiceOperation.class);
        createOperation.setOnCompletedListener(new OrcaServiceOperation.OnCompletedListener() {
            @Override
            public void onSucceeded(OperationResult result) {
                progressDialog.dismiss();
                NewMessageResult created = result.getResult();
                Intent thread = new Intent(Intent.ACTION_VIEW,
                        getInjector().getInstance(MessagingIntentUris.class).getThreadUri(created.getThreadId()));
                // Limiting the intent to this package keeps the thread URI from resolving to
                // another app.
                thread.setPackage(getPackageName());
                startActivity(thread);
                finish();
            }

            @Override
            public void onFailed(ServiceException e) {
                progressDialog.dismiss();
                // Resetting after a failure is what keeps the next send from being stopped by its
                // state check.
                createOperation.reset();
                ErrorMessageGenerator errors = getInjector().getInstance(ErrorMessageGenerator.class);
                Toast.makeText(CreateThreadActivity.this, errors.getErrorMessage(e.getErrorCode(), e.getMessage()), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * A friend from the friends list when the user has them, else a user the app holds (as from
     * the threads), else just the id.
     */
    private void pickFacebookUser(String userId) {
        FacebookUserIterator friends = getInjector().getInstance(FacebookUserIterator.class);
        // The iterator is queried for this one id and closed in finally, so it is released even if
        // next throws; a null from next falls through to the cache.
        friends.query(ImmutableSet.of(userId));
        User user;
        try {
            user = friends.next();
        } finally {
            friends.close();
        }
        if (user == null) {
            user = getInjector().getInstance(DataCache.class).getUser(new UserKey(User.Type.FACEBOOK, userId));
        }
        if (user == null) {
            user = new UserBuilder().setTypeAndId(User.Type.FACEBOOK, userId).build();
        }
        // The identifier is built from the id itself, so it is the same whichever of the three
        // sources supplied the user.
        addPickedUser(new PickedUser(new UserWithIdentifier(user, new UserFbidIdentifier(userId)), null));
    }

    /**
     * The picking logic takes the person's identity when it can; otherwise the user chooses one of
     * their numbers.
     */
    final void pickRow(ContactPickerRow row) {
        // Section headers and any other non-user rows are ignored.
        if (!(row instanceof ContactPickerUserRow)) {
            return;
        }
        ContactPickerUserRow userRow = (ContactPickerUserRow) row;
        // A null result means the user has to choose which identity of the cluster to use, which
        // the chooser activity and onActivityResult handle.
        PickedUser pickedUser = pickingLogic.pickUser(userRow.getCluster());
        if (pickedUser != null) {
            addPickedUser(pickedUser);
        } else {
            Intent chooser = new Intent(this, ContactPickerIdentityChooserActivity.class);
            chooser.putExtra("cluster", userRow.getCluster());
            startActivityForResult(chooser, REQUEST_CHOOSE_IDENTITY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return carrying pickedUser adds anyone; backing out of the chooser
        // adds nothing.
        if (requestCode == REQUEST_CHOOSE_IDENTITY && resultCode == RESULT_OK && data.hasExtra("pickedUser")) {
            addPickedUser((PickedUser) data.getParcelableExtra("pickedUser"));
        }
    }

    private void addPickedUser(PickedUser pickedUser) {
        pickedUsers.add(pickedUser);
        // The adapter gets a copy, so later additions reach it only through the next call here.
        pickerAdapter.setPickedUsers(ImmutableList.copyOf(pickedUsers));
        searchInput.setText("");
        updateRecipients();
    }

    private void updateRecipients() {
        StringBuilder recipients = new StringBuilder(getString(R.string.contact_picker_to_heading));
        // E.g. with picks named Ann and Bob the heading reads the to-heading string followed by "
        // Ann, Bob": a space before the first name, a comma and space before each later one.
        for (int i = 0; i < pickedUsers.size(); i++) {
            recipients.append(i == 0 ? " " : ", ").append(pickedUsers.get(i).getUserDisplayName());
        }
        recipientsView.setText(recipients);
    }

    final void send() {
        // Any state other than INIT returns at once, so taps while the create is under way or
        // after success start no second operation.
        if (createOperation.getState() != OrcaServiceOperation.State.INIT) {
            return;
        }
        if (pickedUsers.isEmpty()) {
            Toast.makeText(this, R.string.create_thread_no_recipients, Toast.LENGTH_SHORT).show();
            return;
        }
        String text = messageInput.getText().toString().trim();
        // A photo alone is enough; only whitespace-only text with no photo is refused, and text
        // that trims to empty is sent as null.
        if (text.length() == 0 && sharePhotoUri == null) {
            Toast.makeText(this, R.string.send_empty_message, Toast.LENGTH_SHORT).show();
            return;
        }
        // One generated id serves as both the local message id, e.g. 42 gives "sent.42", and its
        // offline threading id.
        long offlineThreadingId = getInjector().getInstance(OfflineThreadingIdGenerator.class).generateId();
        // The thread has no id until the server makes it.
        Message message = Message.newBuilder()
                .setId("sent." + offlineThreadingId)
                .setThreadId("")
                .setText(text.length() > 0 ? text : null)
                .setOfflineThreadingId(offlineThreadingId)
                .setMediaResource(sharePhotoUri != null
                        ? new MediaResource(sharePhotoUri, MediaResource.Type.PHOTO, getContentResolver().getType(sharePhotoUri)) : null)
                .build();
        Bundle extras = new Bundle();
        extras.putParcelable("message", message);
        extras.putParcelableArrayList("recipients", pickedUsers);
        // Indeterminate and not cancelable, so the user waits until a callback dismisses it.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.create_thread_progress), true, false);
        createOperation.start(OperationTypes.CREATE_THREAD, extras);
    }

    @Override
    protected void onDestroy() {
        // The dialog may still be showing if the activity is destroyed mid-send; dismissing it
        // here keeps it from outliving the activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
