/*
 * Reads the liveness difficulty and action order from a private preferences file. The defaults
 * apply when nothing is stored, and INSTANCE is the single access point.
 */
package com.ixdevo.sensetime.tool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored defaults of the interactive liveness: difficulty and the action sequence.
 */
public enum StSettings {
    INSTANCE;

    private static final String PREFS = "st_settings";
    /** 1 easy … 4 hardest */
    private static final int DEFAULT_DIFFICULTY = 2;
    /** blink, mouth, nod, shake */
    private static final String DEFAULT_SEQUENCES = "0,1,2,3";

    /**
     * Going through the application context makes every caller read the same file, whatever
     * Context it passes.
     */
    private SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public int getDifficulty(Context context) {
        return prefs(context).getInt("difficulty", DEFAULT_DIFFICULTY);
    }

    public int[] getSequencesInt(Context context) {
        // Splits the stored comma list and parses each trimmed part, so "0, 1,2" gives [0,1,2]. An
        // empty or non-numeric part makes Integer.parseInt throw NumberFormatException.
        String[] parts = prefs(context).getString("sequences", DEFAULT_SEQUENCES).split(",");
        int[] sequences = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            sequences[i] = Integer.parseInt(parts[i].trim());
        }
        return sequences;
    }
}
