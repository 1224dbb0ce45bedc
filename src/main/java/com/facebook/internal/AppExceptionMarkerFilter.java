package com.facebook.internal;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts crash reporting's app exception marker files, whose names start with ".ae". */
public final class AppExceptionMarkerFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        // Only the name is tested; dir is ignored and the match is case-sensitive.
        return name.startsWith(".ae");
    }
}
