package com.jalvelin.hdpinkcheetah.activity.places;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.BaseFacebookListActivity;

/**
 * Picks the topic of a new place from the app's page topics; a tap returns the topic's "id" (its
 * place in TOPICS, from 1) and "name".
 */
public class AddPageTopicActivity extends BaseFacebookListActivity {
    static final int[] TOPICS = {
        R.string.page_topic_restaurant, R.string.page_topic_shopping, R.string.page_topic_nightlife,
        R.string.page_topic_arts_entertainment, R.string.page_topic_outdoors, R.string.page_topic_travel,
        R.string.page_topic_professional, R.string.page_topic_community, R.string.page_topic_residence};

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.page_topic_list_view);
        String[] names = new String[TOPICS.length];
        for (int i = 0; i < TOPICS.length; i++) {
            names[i] = getString(TOPICS[i]);
        }
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public String getTitleString() {
        return getString(R.string.page_topic_title);
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        setResult(RESULT_OK, new Intent().putExtra("id", (long) position + 1)
                .putExtra("name", getString(TOPICS[position])));
        finish();
    }
}
