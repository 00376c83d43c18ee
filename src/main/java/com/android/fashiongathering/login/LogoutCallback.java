package com.android.fashiongathering.login;

import b.f.GraphRequest;
import b.f.GraphResponse;
import b.f.k0.LoginManager;

/**
 * Stateless singleton, run after the Graph permission delete to clear the local Facebook login.
 */
public final class LogoutCallback implements GraphRequest.Callback {
   public static final LogoutCallback INSTANCE = new LogoutCallback();

   @Override
   public final void a(GraphResponse response) {
   LoginManager.b().a();
   }
   }
