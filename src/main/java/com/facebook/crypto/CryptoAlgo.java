package com.facebook.crypto;

import com.facebook.crypto.exception.CryptoInitializationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Implements a particular algorithm for encryption and decryption.
 */
public interface CryptoAlgo {
  /**
   * Wraps an incoming OutputStream os as an encrypted OutputStream.
   * @param os The underlying stream for the output
   * @param seed Entity used for the encryption.
   * @param entropy Additional bytes for the message.
   */
  OutputStream wrap(OutputStream os, Entity seed, byte[] entropy)
      throws CryptoInitializationException, IOException;

  /**
   * Wraps an incoming InputStream, decrypting it.
   */
  InputStream wrap(InputStream is, Entity seed)
      throws CryptoInitializationException, IOException;

  /**
   * Returns the number of bytes necessary to store additional information in
   * addition to the ciphertext itself.
   */
  int getCipherMetaDataLength();
}
