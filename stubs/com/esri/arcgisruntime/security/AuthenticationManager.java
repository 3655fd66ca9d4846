package com.esri.arcgisruntime.security;

/**
 * Stand-in for the SDK's sign-in service: it keeps no credentials or OAuth configurations, so
 * clearing them has nothing to do.
 */
public final class AuthenticationManager {

  private AuthenticationManager() {}

  public static void clearOAuthConfigurations() {}

  public static final class CredentialCache {

    private CredentialCache() {}

    public static void clear() {}
  }
}
