/*
 * Stored trade as read back: Integer id, UUID, offered Trade and accepting user.
 */
package com.obnenia.MiniServer.model;

import lombok.Value;

import java.util.UUID;

@Value
public class TradeData {
    Integer id;
    UUID uuid;
    Trade fields;
    String acceptedBy;
}
