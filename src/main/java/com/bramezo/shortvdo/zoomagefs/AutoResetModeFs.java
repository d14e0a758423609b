/*
 * Four int codes for an auto-reset mode, usable as a source-only annotation, plus a parser that
 * maps raw ints onto them.
 */
package com.bramezo.shortvdo.zoomagefs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AutoResetModeFs {

    int UNDER = 0;
    int OVER = 1;
    int ALWAYS = 2;
    int NEVER = 3;

    class Parser {
        public static int fromInt(int intValue) {
            switch (intValue) {
                case AutoResetModeFs.UNDER:
                    return AutoResetModeFs.UNDER;
                case AutoResetModeFs.OVER:
                    return AutoResetModeFs.OVER;
                case AutoResetModeFs.ALWAYS:
                    return AutoResetModeFs.ALWAYS;
                case AutoResetModeFs.NEVER:
                    return AutoResetModeFs.NEVER;
            }
            // Any value outside 0 to 3, such as 7 or -1, falls through the switch and becomes
            // UNDER.
            return AutoResetModeFs.UNDER;
        }
    }

}
