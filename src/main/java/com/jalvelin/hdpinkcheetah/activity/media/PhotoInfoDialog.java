/*
 * Builds and refills a details dialog for a photo: its image, caption and creation date in the
 * album details layout, with the description and location rows hidden. createDialog inflates the
 * layout, fills it once and adds an OK button, which only dismisses. updateDialog refills an
 * existing dialog, finding the content by the R.id.dialog_view id, so the inflated layout must
 * contain a view with that id.
 */
package com.jalvelin.hdpinkcheetah.activity.media;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.model.FacebookPhoto;
import com.jalvelin.hdpinkcheetah.util.ImageUtils;
import com.jalvelin.hdpinkcheetah.util.ImageUtils.ImageException;
import com.jalvelin.hdpinkcheetah.util.Log;
import com.jalvelin.hdpinkcheetah.util.StringUtils;

public class PhotoInfoDialog
{

    public static Dialog createDialog(Context context, FacebookPhoto photo)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle(context.getString(R.string.photos_details));
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.album_details_dialog_view, null);
        builder.setView(view);
        fillPhotoInfo(context, view, photo);
        builder.setPositiveButton(context.getString(R.string.ok), null);
        return builder.create();
    }

    public static void updateDialog(Dialog dialog, FacebookPhoto photo)
    {
        // Lets a dialog already built by createDialog show a new or changed photo without being
        // recreated.
        fillPhotoInfo(dialog.getContext(), dialog.findViewById(R.id.dialog_view), photo);
    }

    /**
     * photo must not be null, since every field is read from it directly.
     */
    private static void fillPhotoInfo(Context context, View view, FacebookPhoto photo)
    {
        ImageView imageView = (ImageView)view.findViewById(R.id.album_cover_image);
        byte imageBytes[] = photo.getImageBytes();
        // Missing bytes and undecodable bytes both show the downloading placeholder; only the
        // decode failure is logged.
        if(imageBytes != null)
            try
            {
                imageView.setImageBitmap(ImageUtils.decodeByteArray(imageBytes, 0, imageBytes.length));
            }
            catch(ImageException e)
            {
                imageView.setImageResource(R.drawable.photo_downloading);
                Log.e("PhotoInfoDialog", "cannot decode image", e);
            }
        else
            imageView.setImageResource(R.drawable.photo_downloading);
        ((TextView)view.findViewById(R.id.album_name)).setText(photo.getCaption());
        ((TextView)view.findViewById(R.id.album_created)).setText(StringUtils.getTimeAsString(context, StringUtils.TimeFormatStyle.MONTH_DAY_YEAR_STYLE, photo.getCreatedTime()));
        // These four views are always hidden.
        view.findViewById(R.id.album_description_label).setVisibility(View.GONE);
        view.findViewById(R.id.album_description).setVisibility(View.GONE);
        view.findViewById(R.id.album_location_label).setVisibility(View.GONE);
        view.findViewById(R.id.album_location).setVisibility(View.GONE);
    }
}
