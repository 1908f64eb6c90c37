/*
 * Holds the app's custom C2D_MESSAGE permission name as one string constant.
 */
package com.sydelia.giftcardgenerator.freegiftcardgenerator;

public final class Permissions {
    public static final class Permission {
        public static final String messagePermission = "com.sydelia.giftcardgenerator.freegiftcardgenerator.permission.C2D_MESSAGE";
    }
}
