/*
 * Holds the app's permission name strings as constants, grouped under a nested permission class.
 */
package com.rennotra;

public final class Manifest
{
    public static final class permission
    {

        public static final String C2D_MESSAGE = "com.example.newsreader.prod.permission.C2D_MESSAGE";
        public static final String RECEIVE_ADM_MESSAGE = "com.example.newsreader.prod.permission.RECEIVE_ADM_MESSAGE";
    }


}
