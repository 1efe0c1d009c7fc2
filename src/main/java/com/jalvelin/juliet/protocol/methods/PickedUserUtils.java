/*
 * Builds a JSON array string with one recipient object per picked user, in the order of the list.
 * For each user it chooses one identifier, then writes a type and value according to that
 * identifier's type.
 */
package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.users.PickedUser;
import com.jalvelin.juliet.users.UserEmailAddress;
import com.jalvelin.juliet.users.UserFbidIdentifier;
import com.jalvelin.juliet.users.UserIdentifier;
import com.jalvelin.juliet.users.UserPhoneNumber;

import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

import java.util.List;

/**
 * Turns the people picked in the contact picker into the API's recipients: a JSON array of
 * {type: "id"|"phone"|"email", value}. A picked phone number wins over the user's own identifier.
 */
public class PickedUserUtils {

    public String toRecipients(List<PickedUser> pickedUsers) {
        ArrayNode recipients = JsonNodeFactory.instance.arrayNode();
        for (PickedUser pickedUser : pickedUsers) {
            // The phone identifier is used whenever it is non-null; for example, a user picked
            // through a phone number is sent as a phone recipient even if their own identifier is
            // an fbid.
            UserIdentifier identifier = pickedUser.getPhoneIdentifier() != null ? pickedUser.getPhoneIdentifier() : pickedUser.getIdentifier();
            // The object joins the array before its fields are set, so every picked user gets an
            // entry whichever branch runs.
            ObjectNode recipient = recipients.addObject();
            switch (identifier.getType()) {
                case FBID:
                    recipient.put("type", "id");
                    recipient.put("value", ((UserFbidIdentifier) identifier).getValue());
                    break;
                case PHONE:
                    recipient.put("type", "phone");
                    recipient.put("value", ((UserPhoneNumber) identifier).getNumber());
                    break;
                // Every type other than FBID and PHONE lands here and is cast to an email address,
                // so for this branch to succeed the identifier has to be one.
                default:
                    recipient.put("type", "email");
                    recipient.put("value", ((UserEmailAddress) identifier).getAddress());
                    break;
            }
        }
        // An empty list of picked users gives "[]".
        return recipients.toString();
    }
}
