package com.jalvelin.juliet.common.ui.widgets.text;

import android.content.res.Resources;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.jalvelin.juliet.R;
import com.jalvelin.juliet.cache.ThreadDisplayCache;
import com.jalvelin.juliet.common.util.StringUtil;
import com.jalvelin.juliet.threads.ThreadParticipant;
import com.jalvelin.juliet.threads.ThreadSummary;

import java.util.List;

/**
 * Works out the name a thread shows: its own name when it has one, else its participants' names
 * joined in order, else the app's name.
 */
public class ThreadNameViewComputer {
    private final Resources resources;

    /** The display cache is taken for the binding's sake; names come from the summary itself. */
    public ThreadNameViewComputer(ThreadDisplayCache threadDisplayCache, Resources resources) {
        this.resources = resources;
    }

    public String getThreadName(ThreadSummary summary) {
        if (summary.hasName()) {
            return summary.getName();
        }
        List<String> names = Lists.newArrayList();
        for (ThreadParticipant participant : summary.getParticipants()) {
            String name = participant.getName();
            if (StringUtil.isEmpty(name)) {
                name = participant.getDisplayName();
            }
            if (!StringUtil.isEmpty(name)) {
                names.add(name);
            }
        }
        if (names.isEmpty()) {
            return resources.getString(R.string.app_name);
        }
        return Joiner.on(", ").join(names);
    }
}
