/*
 * Immutable wrapper around a save's data string with value equality.
 */
package com.obnenia.MiniServer.model;

import lombok.Value;

@Value
public class GameSave {
    String data;
}
