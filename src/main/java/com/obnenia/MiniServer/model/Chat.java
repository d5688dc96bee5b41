/*
 * Immutable chat message whose constructor wraps username and message in a nested Fields value, so
 * equality compares the id and both strings.
 */
package com.obnenia.MiniServer.model;

import lombok.Value;

@Value
public class Chat {
    Integer id;
    Fields fields;

    public Chat(Integer id, String username, String message) {
        this.id = id;
        this.fields = new Fields(username, message);
    }

    @Value
    public static class Fields {
        String username;
        String message;
    }
}
