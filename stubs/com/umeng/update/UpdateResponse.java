/*
 * Stand-in for Umeng update's answer (an outside service), handed to the update listener.
 */
package com.umeng.update;

public class UpdateResponse {
}
