/*
 * Holds the package's C2D_MESSAGE permission name as a string constant for code.
 */
package com.belvevio.lite.pictorialChinese;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "com.belvevio.lite.pictorialChinese.permission.C2D_MESSAGE";

    }

}
