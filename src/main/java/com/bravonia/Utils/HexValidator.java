/*
 * Validates colour strings with one precompiled pattern: "#1A2B3C" passes, while "#FFF" and
 * "1A2B3C" fail.
 */
package com.bravonia.Utils;

import java.util.regex.Pattern;

/**
 * Checks a colour code before Color.parseColor sees it: "#" and then 6 (RRGGBB) or 8 (AARRGGBB)
 * hex digits, the forms parseColor takes.
 */
public class HexValidator {

    /**
     * Anchored at both ends, so "#1A2B3C0", with 7 digits, fails.
     */
    private static final Pattern HEX_PATTERN = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$");

    /**
     * A null code is not valid.
     */
    public boolean validate(String hex) {
        return hex != null && HEX_PATTERN.matcher(hex).matches();
    }
}
