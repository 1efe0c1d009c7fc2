package com.jalvelin.hdpinkcheetah.model;

import java.util.ArrayList;

/**
 * A phonebook contact that has an account, with that account's picture.
 */
public class FacebookPhonebookContactUser extends FacebookPhonebookContact {
    public final String imageUrl;

    public FacebookPhonebookContactUser(String name, String email, String phone, long userId, String imageUrl) {
        super(name, 0, new ArrayList<String>(), new ArrayList<String>());
        this.email = email;
        this.phone = phone;
        this.userId = userId;
        this.imageUrl = imageUrl;
    }
}
