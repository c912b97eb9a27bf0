package com.lorrabex.scan.retrofit;

/**
 * The scanning side of the server. Its converter unwraps the envelope, and each call names the
 * session token itself.
 */
public interface ScanApi {
}
