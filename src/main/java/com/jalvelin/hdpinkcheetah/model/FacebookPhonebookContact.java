package com.jalvelin.hdpinkcheetah.model;

import java.util.List;

/**
 * A phonebook entry and what the lookup found for it. recordId is the phonebook's contact id;
 * userId is the matching account (0 when none) and isFriend whether that account is already a
 * friend. email and phone are the address the lookup matched; emails and phones are all of the
 * entry's own.
 */
public class FacebookPhonebookContact {
    public String name;
    public long recordId;
    public long userId;
    public boolean isFriend;
    public String email;
    public String phone;
    public final List<String> emails;
    public final List<String> phones;

    public FacebookPhonebookContact(String name, long recordId, List<String> emails, List<String> phones) {
        this.name = name;
        this.recordId = recordId;
        this.emails = emails;
        this.phones = phones;
    }

    /**
     * Where an invite goes: the matched email, else the matched phone, else the entry's first
     * email or phone; null when it has none.
     */
    public String getInviteAddress() {
        if (email != null) return email;
        if (phone != null) return phone;
        if (emails != null && !emails.isEmpty()) return emails.get(0);
        if (phones != null && !phones.isEmpty()) return phones.get(0);
        return null;
    }
}
