/*
 * Keeps the current login session for the whole process behind a lazily created singleton, along
 * with listeners waiting for a login. saveSession stores the session, then calls each listener's
 * onLogin in list order and drops every listener that returns true. purgeFinishedListeners
 * separately drops listeners whose isFinished returns true. The login check and the sid and uid
 * getters all read the stored LoginInfo, so they stay null or false until saveSession runs.
 */
package com.cylano.usercenter;

import android.text.TextUtils;

import com.cylano.usercenter.data.model.LoginInfo;

import java.util.ArrayList;
import java.util.Iterator;

public class UserSessionManager {

    private ArrayList<LoginListener> listeners;
    private LoginInfo session;
    private String uid;
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile UserSessionManager instance = null;

    public UserSessionManager() {
        listeners = new ArrayList<>();
    }

    public static UserSessionManager getInstance() {
        if(instance == null) {
            synchronized (UserSessionManager.class) {
                if(instance == null) {
                    instance = new UserSessionManager();
                }
            }
        }
        return instance;
    }

    public boolean isLoggedIn() {
        // A stored session whose sid is null or empty still counts as logged out.
        return session != null && !TextUtils.isEmpty(session.sid);
    }

    public void saveSession(LoginInfo session, String uid) {
        this.session = session;
        this.uid = uid;
        // The iterator's own remove is used so listeners can be dropped during the loop without a
        // ConcurrentModificationException.
        for(Iterator<LoginListener> iterator = listeners.iterator(); iterator.hasNext();) {
            if(iterator.next().onLogin(session)) {
                iterator.remove();
            }
        }
    }

    public void purgeFinishedListeners() {
        for(Iterator<LoginListener> iterator = listeners.iterator(); iterator.hasNext();) {
            if(iterator.next().isFinished()) {
                iterator.remove();
            }
        }
    }

    /** The user id that the login answered with; null until a session has been saved. */
    public String getSessionUid() {
        return session != null ? session.uid : null;
    }

    public String getSid() {
        return session != null ? session.sid : null;
    }
}
