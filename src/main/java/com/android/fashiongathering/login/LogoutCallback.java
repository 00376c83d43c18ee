/*
 * Ends the local Facebook login when a Graph request completes, ignoring the response; the single
 * shared INSTANCE serves every such request.
 */
package com.android.fashiongathering.login;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;

public final class LogoutCallback implements GraphRequest.Callback {
   public static final LogoutCallback INSTANCE = new LogoutCallback();

   @Override
   public final void onCompleted(GraphResponse response) {
   LoginManager.getInstance().logOut();
   }
   }
