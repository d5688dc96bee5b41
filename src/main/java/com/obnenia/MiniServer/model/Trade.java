/*
 * Immutable trade offer pairing a username with a plant name.
 */
package com.obnenia.MiniServer.model;

import lombok.Value;

@Value
public class Trade {
    String username;
    String plant;
}
