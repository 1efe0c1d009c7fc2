/*
 * Builds the list of topics a new place can be given and returns the tapped one to the caller.
 * onActivityCreate fills two parallel arrays, ids and names, either from the topics PageTopicsGet
 * holds or from the built-in TOPICS strings, and the adapter shows names. onItemClick reads both
 * arrays at the tapped position, so they must keep the same length and order.
 */
package com.jalvelin.hdpinkcheetah.activity.places;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.BaseFacebookListActivity;
import com.jalvelin.hdpinkcheetah.service.method.PageTopicsGet;

import java.util.Map;

/**
 * Picks the topic of a new place from the page topics that PageTopicsGet fetched, or, before a
 * fetch succeeded, from the app's own (id: the place in TOPICS, from 1); a tap returns the
 * topic's "id" and "name".
 */
public class AddPageTopicActivity extends BaseFacebookListActivity {
    /**
     * The fallback topics. A topic's id is its index plus one, so reordering this array changes
     * the ids that callers receive.
     */
    static final int[] TOPICS = {
        R.string.page_topic_restaurant, R.string.page_topic_shopping, R.string.page_topic_nightlife,
        R.string.page_topic_arts_entertainment, R.string.page_topic_outdoors, R.string.page_topic_travel,
        R.string.page_topic_professional, R.string.page_topic_community, R.string.page_topic_residence};

    private long[] ids;
    private String[] names;

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.page_topic_list_view);
        Map<Long, String> fetched = PageTopicsGet.getTopics(this);
        // A null fetch and an empty fetch both fall back to TOPICS, so the list always has
        // entries.
        boolean useFetched = fetched != null && !fetched.isEmpty();
        ids = new long[useFetched ? fetched.size() : TOPICS.length];
        names = new String[ids.length];
        if (useFetched) {
            int i = 0;
            // Ids and names follow the map's iteration order, so list position i is entry i of the
            // map.
            for (Map.Entry<Long, String> topic : fetched.entrySet()) {
                ids[i] = topic.getKey();
                names[i++] = topic.getValue();
            }
        } else {
            for (int i = 0; i < TOPICS.length; i++) {
                // For example, page_topic_shopping at index 1 gets id 2.
                ids[i] = i + 1;
                names[i] = getString(TOPICS[i]);
            }
        }
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public String getTitleString() {
        return getString(R.string.page_topic_title);
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        // The position indexes both arrays. It matches the adapter because the adapter was built
        // from the same names array.
        setResult(RESULT_OK, new Intent().putExtra("id", ids[position]).putExtra("name", names[position]));
        finish();
    }
}
