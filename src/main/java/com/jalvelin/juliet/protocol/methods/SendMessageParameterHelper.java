/*
 * Builds the form parameters for an outgoing message in a fixed order: body, offline threading id,
 * source, a coordinates JSON object, a shares JSON array, and last the media attachment. Optional
 * parts are left out when absent rather than sent empty. The result is a new mutable ArrayList
 * that the caller may extend, and only the attachment step can throw IOException.
 */
package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.attachments.MediaAttachmentFactory;
import com.jalvelin.juliet.location.Coordinates;
import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.threads.Share;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The parameters of an outgoing message, shared by every way of sending one: body, the
 * offline threading id that lets the sender match the stored message to its local copy, source,
 * coordinates and shares as JSON, and the media file as an attachment.
 */
public class SendMessageParameterHelper {
    private final MediaAttachmentFactory mediaAttachmentFactory;

    public SendMessageParameterHelper(MediaAttachmentFactory mediaAttachmentFactory) {
        this.mediaAttachmentFactory = mediaAttachmentFactory;
    }

    public List<NameValuePair> getParameters(Message message) throws IOException {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // A null text sends no body, so a message that carries only media or shares has no body
        // parameter.
        if (message.getText() != null) {
            params.add(new BasicNameValuePair("body", message.getText()));
        }
        // Always sent, unlike the optional fields around it, so the server always receives the id
        // for matching.
        params.add(new BasicNameValuePair("offline_threading_id", Long.toString(message.getOfflineThreadingId())));
        if (message.getSource() != null) {
            params.add(new BasicNameValuePair("source", message.getSource()));
        }
        Coordinates coordinates = message.getCoordinates();
        if (coordinates != null) {
            // Latitude and longitude are always written, and each remaining field is added only
            // when its has-check is true. For example, a fix with accuracy but no altitude gives
            // an object with exactly latitude, longitude and accuracy.
            ObjectNode node = JsonNodeFactory.instance.objectNode();
            node.put("latitude", coordinates.getLatitude());
            node.put("longitude", coordinates.getLongitude());
            if (coordinates.hasAccuracy()) {
                node.put("accuracy", coordinates.getAccuracy());
            }
            if (coordinates.hasAltitude()) {
                node.put("altitude", coordinates.getAltitude());
            }
            if (coordinates.hasAltitudeAccuracy()) {
                node.put("altitude_accuracy", coordinates.getAltitudeAccuracy());
            }
            if (coordinates.hasHeading()) {
                node.put("heading", coordinates.getHeading());
            }
            if (coordinates.hasSpeed()) {
                node.put("speed", coordinates.getSpeed());
            }
            params.add(new BasicNameValuePair("coordinates", node.toString()));
        }
        // A null share list and an empty one both send nothing, so the server never sees an empty
        // shares array.
        if (message.getShares() != null && !message.getShares().isEmpty()) {
            ArrayNode shares = JsonNodeFactory.instance.arrayNode();
            for (Share share : message.getShares()) {
                // All five keys are set on each share's object, whatever values the getters
                // return.
                ObjectNode node = shares.addObject();
                node.put("name", share.getName());
                node.put("caption", share.getCaption());
                node.put("description", share.getDescription());
                node.put("href", share.getHref());
                node.put("image_url", share.getImageUrl());
            }
            params.add(new BasicNameValuePair("shares", shares.toString()));
        }
        if (message.getMediaResource() != null) {
            // The attachment factory adds to this same list under the name "attachment". Its read
            // of the media is the source of the IOException this method declares.
            mediaAttachmentFactory.addAttachment(params, "attachment", message.getMediaResource());
        }
        return params;
    }
}
