package com.jalvelin.hdpinkcheetah.activity.events;

/**
 * A friend on the birthdays screen: id, name, picture URL and birthday ("MM/DD[/YYYY]").
 */
public class EventBirthdaysAdapter$Item {
    private final long userId;
    final String name;
    final String imageUrl;
    final String birthdayDate;

    EventBirthdaysAdapter$Item(long userId, String name, String imageUrl, String birthdayDate) {
        this.userId = userId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.birthdayDate = birthdayDate;
    }

    public long getUserId() {
        return userId;
    }
}
