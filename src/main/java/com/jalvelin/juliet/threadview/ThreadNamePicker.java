/*
 * Lets the user set, remove or keep a thread's name in a dialog and reports the choice once to a
 * listener. show builds the dialog with the current name filled in. Each button, and cancelling
 * the dialog, leads to finish, which hands over the result and clears the listener.
 */
package com.jalvelin.juliet.threadview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.jalvelin.juliet.R;

/**
 * Dialog that edits a thread's name: set it to the text typed, remove it, or cancel.
 */
public class ThreadNamePicker {
  public enum Result {
    CHANGE,
    CANCEL
  }

  public interface Listener {
    void onResult(Result result, String name);
  }

  private final Context context;
  /**
   * The name the dialog opens with; it is also returned when the user cancels.
   */
  private final String name;
  private Listener listener;
  private AlertDialog dialog;

  public ThreadNamePicker(Context context, String name) {
    this.context = context;
    this.name = name;
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public void show() {
    View view = LayoutInflater.from(context).inflate(R.layout.orca_thread_name_dialog, null);
    final EditText editText = (EditText) view.findViewById(R.id.thread_name_edit_text_field);
    editText.setText(name);
    dialog = new AlertDialog.Builder(context)
        .setTitle(R.string.thread_name_dialog_instructions)
        .setView(view)
        .setPositiveButton(R.string.thread_name_dialog_set_button, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int which) {
            // The typed name is trimmed, so an entry of only spaces reaches the listener as an
            // empty name, the same as Remove.
            finish(Result.CHANGE, editText.getText().toString().trim());
          }
        })
        .setNeutralButton(R.string.thread_name_dialog_remove_button, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int which) {
            // Removing is reported as a CHANGE to the empty string, not as a result of its own.
            finish(Result.CHANGE, "");
          }
        })
        .setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int which) {
            finish(Result.CANCEL, name);
          }
        })
        .setOnCancelListener(new DialogInterface.OnCancelListener() {
          @Override
          public void onCancel(DialogInterface dialogInterface) {
            // Cancelling the dialog, for example with Back, reports the original name as CANCEL,
            // just like the cancel button.
            finish(Result.CANCEL, name);
          }
        })
        .create();
    dialog.show();
  }

  /** Tells the listener once. */
  private void finish(Result result, String newName) {
    // The listener is cleared before the call, so a later button or cancel event, or a second show
    // without a new setListener, reaches no one.
    Listener current = listener;
    listener = null;
    if (current != null) {
      current.onResult(result, newName);
    }
  }
}
