/*
 * Round-trip tests against the Spring-wired PlantvilleDao, one per record kind. Each test inserts
 * a record, reads it back, changes or deletes it and asserts the outcome, so a passing test
 * removes its own row.
 */
package com.obnenia.MiniServer;

import com.obnenia.MiniServer.dao.PlantvilleDao;
import com.obnenia.MiniServer.model.Chat;
import com.obnenia.MiniServer.model.GameSave;
import com.obnenia.MiniServer.model.Trade;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
class MysqlDaoTest {

    @Autowired
    private PlantvilleDao dao;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void chat() {
        // The same -1 is the Chat's own id and the insert key, so the record read back must equal
        // the original in id, username and message.
        Chat chat = new Chat(-1, "tester", "hello");
        dao.insertMessage(-1, chat);
        assertEquals(chat, dao.selectMessageById(-1).orElseThrow());
        dao.deleteMessageById(-1);
        assertTrue(dao.selectMessageById(-1).isEmpty());
    }

    @Test
    void trades() {
        UUID uuid = UUID.randomUUID();
        Trade trade = new Trade("tester", "tomato");
        dao.insertTrade(uuid, trade);
        // The UUID lookup supplies the Integer id that the update and the second lookup below use.
        var offered = dao.selectTradeById(uuid).orElseThrow();
        assertEquals(trade, offered.getFields());
        dao.updateTradeById(offered.getId(), "buyer");
        assertEquals("buyer", dao.selectTradeById(offered.getId()).orElseThrow().getAcceptedBy());
        dao.deleteTradeById(uuid);
        assertTrue(dao.selectTradeById(uuid).isEmpty());
    }

    @Test
    void saves() {
        dao.insertSave("test-save", new GameSave("coins=5"));
        assertEquals("coins=5", dao.selectSaveByName("test-save").orElseThrow().getData());
        // updateSaveByName takes no new data, so its effect is checked through the save table's
        // updated_at column, which JdbcTemplate reads directly because GameSave exposes only data.
        dao.updateSaveByName("test-save");
        assertNotNull(jdbcTemplate.queryForObject("SELECT updated_at FROM save WHERE name = ?", Object.class, "test-save"));
        dao.deleteSaveByName("test-save");
        assertTrue(dao.selectSaveByName("test-save").isEmpty());
    }
}
