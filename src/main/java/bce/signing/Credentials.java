/*
 * Immutable holder for the access key id, secret key and security token that BceSigner reads when
 * signing.
 */
package bce.signing;

import app.dispatch4.StringUtils;

public final class Credentials {

public final String accessKeyId;

public final String secretKey;

public final String token;

/**
 * Each argument is checked for null and then for emptiness, so a missing token fails construction
 * just as a missing key does.
 */
public Credentials(
    String accessKeyId, String secretKey, String token) {
  StringUtils.checkNotNull(accessKeyId, "accessKeyId should not be null.");
  StringUtils.checkArgument(!accessKeyId.isEmpty(), "accessKeyId should not be empty.");
  this.accessKeyId = accessKeyId;

  StringUtils.checkNotNull(secretKey, "secretKey should not be null.");
  StringUtils.checkArgument(!secretKey.isEmpty(), "secretKey should not be empty.");
  this.secretKey = secretKey;

  StringUtils.checkNotNull(token, "token should not be null.");
  StringUtils.checkArgument(!token.isEmpty(), "token should not be empty.");
  this.token = token;
}

}
