/*
 * Supplies ThreadChooserDialog objects. get() hands off to createThreadChooserDialog, which builds
 * a new dialog from the Context, a ThreadListAdapter, the DataCache and a service operation.
 */
package com.jalvelin.juliet.app;

import android.content.Context;

import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.threadlist.ThreadChooserDialog;
import com.jalvelin.juliet.threadlist.ThreadListAdapter;

class MessagesModule$ThreadChooserDialogProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$ThreadChooserDialogProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createThreadChooserDialog();
    }

    /**
     * The service operation is looked up here without the FromApplication qualifier. It therefore
     * comes from a different binding than the qualified lookups in the send-message manager and
     * notification prefs synchronizer providers.
     */
    public ThreadChooserDialog createThreadChooserDialog()
    {
        return new ThreadChooserDialog(getInstance(Context.class), getInstance(ThreadListAdapter.class), getInstance(DataCache.class), getInstance(OrcaServiceOperation.class));
    }
}
