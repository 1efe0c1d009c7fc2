package com.jalvelin.hdpinkcheetah.activity.media;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.model.FacebookPhoto;
import com.jalvelin.hdpinkcheetah.util.ImageUtils;
import com.jalvelin.hdpinkcheetah.util.ImageUtils.ImageException;
import com.jalvelin.hdpinkcheetah.util.Log;
import com.jalvelin.hdpinkcheetah.util.StringUtils;

/**
 * Builds an info dialog for a photo showing its image, caption and creation time, and can refill
 * one already built.
 */
public class PhotoInfoDialog
{

    public static Dialog createDialog(Context context, FacebookPhoto photo)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle(context.getString(2131427989));
        LayoutInflater inflater = (LayoutInflater)context.getSystemService("layout_inflater");
        View view = inflater.inflate(2130903042, null);
        builder.setView(view);
        fillPhotoInfo(context, view, photo);
        // A null listener means the button only dismisses the dialog.
        builder.setPositiveButton(context.getString(2131427917), null);
        return builder.create();
    }

    public static void updateDialog(Dialog dialog, FacebookPhoto photo)
    {
        // Refills the existing dialog's views in place instead of inflating them again.
        fillPhotoInfo(dialog.getContext(), dialog.findViewById(2131230767), photo);
    }

    private static void fillPhotoInfo(Context context, View view, FacebookPhoto photo)
    {
        ImageView imageView = (ImageView)view.findViewById(2131230769);
        byte imageBytes[] = photo.getImageBytes();
        // Missing bytes and a decode failure show the same fallback drawable.
        if(imageBytes != null)
            try
            {
                imageView.setImageBitmap(ImageUtils.decodeByteArray(imageBytes, 0, imageBytes.length));
            }
            catch(ImageException e)
            {
                imageView.setImageResource(2130838072);
                Log.e("PhotoInfoDialog", "cannot decode image", e);
            }
        else
            imageView.setImageResource(2130838072);
        ((TextView)view.findViewById(2131230770)).setText(photo.getCaption());
        ((TextView)view.findViewById(2131230772)).setText(StringUtils.getTimeAsString(context, StringUtils.TimeFormatStyle.MONTH_DAY_YEAR_STYLE, photo.getCreatedTime()));
        // 8 is View.GONE; these four views are always hidden.
        view.findViewById(2131230773).setVisibility(8);
        view.findViewById(2131230774).setVisibility(8);
        view.findViewById(2131230775).setVisibility(8);
        view.findViewById(2131230776).setVisibility(8);
    }
}
