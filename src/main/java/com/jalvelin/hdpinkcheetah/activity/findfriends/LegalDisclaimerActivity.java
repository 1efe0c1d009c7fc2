/*
 * Consent screen shown before contacts are imported: the confirm button finishes with RESULT_OK
 * and the title-bar action finishes with RESULT_CANCELED. When GrowthUtils.showLegalLinks agrees,
 * the plain legal text is hidden and a link row is shown whose button opens the legal URL through
 * an ACTION_VIEW intent.
 */
package com.jalvelin.hdpinkcheetah.activity.findfriends;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jalvelin.hdpinkcheetah.Constants$URL;
import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.BaseFacebookActivity;
import com.jalvelin.hdpinkcheetah.activity.NotNewNavEnabled;
import com.jalvelin.hdpinkcheetah.util.GrowthUtils;

public class LegalDisclaimerActivity
    extends BaseFacebookActivity
    implements NotNewNavEnabled
{

    private Button confirmButton;

    @Override
    public String getTitleString()
    {
        return getString(R.string.find_friends_importing_contacts);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState)
    {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.legal);

        confirmButton = (Button) findViewById(R.id.button_confirm);
        confirmButton.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                // The calling activity receives RESULT_OK as the sign of acceptance.
                setResult(RESULT_OK);
                finish();
            }
        });
        // The title-bar primary button gets the record_activity_title label; pressing it cancels
        // through titleBarPrimaryActionClickHandler.
        setPrimaryActionButton(-1, getString(R.string.record_activity_title));
        if (GrowthUtils.showLegalLinks(this))
        {
            ((LinearLayout) findViewById(R.id.legal_links)).setVisibility(View.VISIBLE);
            findViewById(R.id.legal_text).setVisibility(View.GONE);
            Button legalLink = (Button) findViewById(R.id.legal_all_link);
            // The URL is parsed once, when the links are set up, and every click reuses it.
            final Uri uri = Uri.parse(Constants$URL.getLegalUrl(this));
            legalLink.setOnClickListener(new OnClickListener()
            {
                public void onClick(View v)
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Cancels and exits on the title bar action.
     */
	@Override
	public void titleBarPrimaryActionClickHandler(View view)
	{
		setResult(RESULT_CANCELED);
		finish();
	}

	@Override
	protected Dialog onCreateDialog(int dialogId)
	{
		Dialog dialog = null;
		AlertDialog.Builder alertbox = null;
		// Dialog 1 is a cancelable reminder whose OK button cancels it; any other id goes to the
		// superclass.
		switch (dialogId)
		{
		case 1:
            alertbox = new AlertDialog.Builder(this)
                .setCancelable(true)
                .setMessage(R.string.find_friends_manage_and_reminder)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    { dialog.cancel(); }
                });
            dialog = alertbox.create();
            break;
        default:
            dialog = super.onCreateDialog(dialogId);
            break;
		}

		return dialog;
	}
}
