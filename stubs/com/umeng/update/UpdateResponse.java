/*
 * Stand-in for Umeng update's answer (an outside service): whether a new version exists.
 */
package com.umeng.update;

public class UpdateResponse {
    public boolean hasUpdate;
}
