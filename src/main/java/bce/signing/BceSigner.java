/*
 * Signs a ChatDao request in the bce-auth-v1 style. It first adds a Host header, a zero
 * Content-Length when needed and an x-bce-security-token header. It then builds a canonical
 * request from the method, the encoded path, the encoded query parameters and the selected
 * headers. That request is HMACed with a key derived from the credentials and a UTC timestamp, and
 * the result is added as the Authorization header. The request's uri, method, headers, body and
 * params fields are cast to URI, RequestMethod, HashMap, RequestBody and HashMap, so a field of
 * any other type throws ClassCastException.
 */
package bce.signing;

import app.data.dao.ChatDao;

import http.RequestMethod;

import okhttp3.RequestBody;

import app.dispatch4.HmacUtils;
import app.dispatch4.StringUtils;
import app.dispatch4.UrlEncoder;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;

import okhttp3.internal.http.HttpMethod;

public final class BceSigner {
  /**
   * Lowercase names of the headers that are signed in addition to any header whose name starts
   * with x-bce-.
   */
  public final static HashSet<String> headersToSign = new HashSet<String>();

  static {
    headersToSign.add("Host".toLowerCase());
    headersToSign.add("Content-Length".toLowerCase());
    headersToSign.add("Content-Type".toLowerCase());
    headersToSign.add("Content-MD5".toLowerCase());
  }

  public void sign(ChatDao request, Credentials credentials) {
      final Integer expirationInSeconds = 1800;
    URI resourcePath = (URI) request.uri;

    // Requires to add: Host header
    String host = resourcePath.getHost();
    String scheme = resourcePath.getScheme().toLowerCase();
    int port = resourcePath.getPort();
    // The port is appended only when it is present and not the scheme's default. For example, http
    // on port 8080 gives "host:8080", while https on port 443 leaves just "host". getPort returns
    // -1 when the URI has no port.
    if (port > 0 && (scheme.equals("http") ? port != 80 : scheme.equals("https") && port != 443)) {
      host += ":" + resourcePath.getPort();
    }
    request.addHeader("Host", host);


    // Optional or conditional to add
    RequestMethod method = (RequestMethod) request.method;
      HashMap<String, String> headers = (HashMap<String, String>) request.headers;
      String httpMethod = method.name();
    boolean mustToSetContentLength = //
        HttpMethod.requiresRequestBody(httpMethod) //
            || HttpMethod.permitsRequestBody(httpMethod);
    // Content-Length is set to "0" only when all three hold: the method may carry a body, no
    // Content-Length header exists yet, and the body is null. So a POST without a body gets it,
    // and a GET does not.
    mustToSetContentLength = mustToSetContentLength && headers.get("Content-Length") == null;
    mustToSetContentLength = mustToSetContentLength && ((RequestBody) request.body) == null;
    if (mustToSetContentLength) {
      request.addHeader("Content-Length", "0");
    }

    // Security Token to add header
    if (credentials instanceof Credentials) {
      request.addHeader("x-bce-security-token", ((Credentials) credentials).token);
    }

    // Sign
    Date ts = new Date();
      // The pattern writes a literal 'Z', so the formatter is set to UTC.
      SimpleDateFormat tsFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
      tsFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    
// Format the current time
      String timestamp = tsFormat.format(ts);
    // The signing key is the HMAC of "bce-auth-v1/accessKeyId/timestamp/1800" under the secret
    // key. The canonical request is then keyed by this derived value, not by the secret key
    // directly.
    String signatureDate = StringUtils.join("/", "bce-auth-v1", //
        credentials.accessKeyId, timestamp, expirationInSeconds);
    String signingKey = HmacUtils.hmac(credentials.secretKey, signatureDate);

    String resourcePathStr = resourcePath.getPath();
    // A null path becomes "/". Otherwise the path is URL-encoded with %2F turned back into "/" so
    // that segment separators survive, and a relative path gets a leading slash.
    if (resourcePathStr == null) {
      resourcePathStr = "/";
    } else if (resourcePathStr.startsWith("/")) {
      resourcePathStr = UrlEncoder.encode(resourcePathStr).replace("%2F", "/");
    } else {
      resourcePathStr = "/" + UrlEncoder.encode(resourcePathStr).replace("%2F", "/");
    }
    String canonicalURI = resourcePathStr;

    String canonicalQueryString = UrlEncoder.encodeParameters(((HashMap<String, String>) request.params), true);

    TreeMap<String, String> headersToSignTreeMap = new TreeMap<String, String>();
    // Headers with null or empty values are skipped. The name is trimmed and lowercased only for
    // matching; the map keeps the original case.
    for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) headers.entrySet()) {
        String headerKey = entry.getKey();
      if (entry.getValue() == null) continue;
      if (entry.getValue().isEmpty()) continue;
        String k = headerKey.trim().toLowerCase();
      if (k.startsWith("x-bce-") || headersToSign.contains(k)) {
        headersToSignTreeMap.put(headerKey, entry.getValue());
      }
    }

    String canonicalHeaders;
    if (headersToSignTreeMap.isEmpty()) {
      canonicalHeaders = "";
    } else {
        // Each entry becomes "encodedlowercasename:encodedtrimmedvalue". The list is sorted again
        // after lowercasing, because the TreeMap ordered the keys by their original case.
        ArrayList<String> canonicalHeaderList = new ArrayList<String>();
      for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) headersToSignTreeMap
          .entrySet()) {
        String headerKey = entry.getKey();
        String headerKeyLowerCase;
        if (headerKey == null) continue;
        headerKeyLowerCase = headerKey.trim().toLowerCase();
        String headerValue = entry.getValue();
        if (headerValue == null) headerValue = "";
        headerValue = headerValue.trim();
        headerKeyLowerCase = UrlEncoder.encode(headerKeyLowerCase);
        headerValue = UrlEncoder.encode(headerValue);
        canonicalHeaderList.add(headerKeyLowerCase + ":" + headerValue);
      }
      Collections.sort(canonicalHeaderList);
      canonicalHeaders = StringUtils.joinList("\n", canonicalHeaderList);
    }

    // Method, canonical URI, query string and canonical headers are joined by newlines; this
    // joined text is what gets signed.
    String canonicalRequest = StringUtils.join("\n", method, canonicalURI,
        canonicalQueryString, canonicalHeaders);

    String authHeader = StringUtils.join("/", signatureDate, "",
        HmacUtils.hmac(signingKey, canonicalRequest));
    canonicalRequest = canonicalRequest.replace("\n", "[\\n]");

    request.addHeader("Authorization", authHeader);
  }

}
