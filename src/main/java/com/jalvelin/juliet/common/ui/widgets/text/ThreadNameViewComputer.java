package com.jalvelin.juliet.common.ui.widgets.text;

import android.content.res.Resources;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.jalvelin.juliet.R;
import com.jalvelin.juliet.cache.ThreadDisplayCache;
import com.jalvelin.juliet.common.util.StringUtil;
import com.jalvelin.juliet.threads.ThreadSummary;

import java.util.List;

/**
 * Works out the name a thread shows: its own name when it has one, else the other participants'
 * names joined in order, else the app's name.
 */
public class ThreadNameViewComputer {
    private final ThreadDisplayCache threadDisplayCache;
    private final Resources resources;

    public ThreadNameViewComputer(ThreadDisplayCache threadDisplayCache, Resources resources) {
        this.threadDisplayCache = threadDisplayCache;
        this.resources = resources;
    }

    /**
     * The thread's own name, else the names of the people in it besides the user (as the display
     * cache keeps them), else the app's name.
     */
    public String getThreadName(ThreadSummary summary) {
        if (summary.hasName()) {
            return summary.getName();
        }
        List<String> names = Lists.newArrayList();
        for (String name : threadDisplayCache.getParticipantNames(summary)) {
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
