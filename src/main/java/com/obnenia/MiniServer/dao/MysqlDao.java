/*
 * Stores chat messages, plant trades and game saves in three MySQL tables through one injected
 * JdbcTemplate. Each insert, update or delete runs a single parameterized statement. Each lookup
 * by id or name reads the whole table through the matching history method and filters the result
 * in memory. Every mutating method returns 0 without reading the row count from the update.
 */
package com.obnenia.MiniServer.dao;

import com.obnenia.MiniServer.model.Chat;
import com.obnenia.MiniServer.model.GameSave;
import com.obnenia.MiniServer.model.Trade;
import com.obnenia.MiniServer.model.TradeData;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * The bean name "MysqlDao" lets injection points choose this implementation by qualifier.
 */
@Repository("MysqlDao")
public class MysqlDao implements PlantvilleDao {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public int insertMessage(Integer id, Chat chat) {
        // Both timestamps come from the database clock via NOW(). The caller supplies the id; the
        // table does not generate it.
        jdbcTemplate.update("INSERT INTO chat(id, username, message, created_at, updated_at) VALUES (?,?,?,NOW(),NOW())", id, chat.getFields().getUsername(), chat.getFields().getMessage());
        return 0;
    }

    @Override
    public List<Chat> chatHistory() {
        final String sql = "SELECT * FROM chat";
        // Each row becomes a Chat, read by column name. An empty table gives an empty list.
        return jdbcTemplate.query(sql, (resultSet, i) -> {
            return new Chat(
                    resultSet.getInt("id"),
                    resultSet.getString("username"),
                    resultSet.getString("message")
            );
        });
    }

    @Override
    public Optional<Chat> selectMessageById(Integer id) {
        // Loads every message and scans it. If no id matches, the result is an empty Optional.
        return chatHistory().stream().filter(chat -> chat.getId().equals(id)).findFirst();
    }

    @Override
    public int deleteMessageById(Integer id) {
        jdbcTemplate.update("DELETE FROM chat WHERE id = ?", id);
        return 0;
    }

    @Override
    public int insertTrade(UUID id, Trade trade) {
        jdbcTemplate.update("INSERT INTO trade(uuid, username, plant) VALUES (?,?,?)", id, trade.getUsername(), trade.getPlant());
        return 0;
    }

    @Override
    public List<TradeData> tradeHistory() {
        // The uuid text is parsed back into a UUID, so a malformed value makes UUID.fromString
        // throw and fails the whole query. The accepted_by value is passed through as read.
        return jdbcTemplate.query("SELECT * FROM trade", (resultSet, i) -> new TradeData(resultSet.getInt("id"), UUID.fromString(resultSet.getString("uuid")),
                new Trade(resultSet.getString("username"), resultSet.getString("plant")), resultSet.getString("accepted_by")));
    }

    @Override
    public Optional<TradeData> selectTradeById(UUID id) {
        return tradeHistory().stream().filter(trade -> trade.getUuid().equals(id)).findFirst();
    }

    /**
     * This overload matches the numeric row id instead of the UUID, and it also scans the full
     * trade list.
     */
    @Override
    public Optional<TradeData> selectTradeById(Integer id) {
        return tradeHistory().stream().filter(trade -> trade.getId().equals(id)).findFirst();
    }

    @Override
    public int deleteTradeById(UUID id) {
        jdbcTemplate.update("DELETE FROM trade WHERE uuid = ?", id);
        return 0;
    }

    @Override
    public int updateTradeById(Integer id, String accepted_by) {
        // Records who accepted a trade, addressed by numeric id, while deleteTradeById addresses
        // trades by UUID.
        jdbcTemplate.update("UPDATE trade SET accepted_by = ? WHERE id = ?", accepted_by, id);
        return 0;
    }

    @Override
    public int insertSave(String name, GameSave save) {
        jdbcTemplate.update("INSERT INTO save(name, data) VALUES (?,?)", name, save.getData());
        return 0;
    }

    @Override
    public Map<String, GameSave> allSaves() {
        // Collectors.toMap throws IllegalStateException when two rows share a name, so save names
        // must be unique.
        return jdbcTemplate.queryForList("SELECT * FROM save").stream().collect(Collectors.toMap(row -> (String) row.get("name"), row -> new GameSave((String) row.get("data"))));
    }

    @Override
    public Optional<GameSave> selectSaveByName(String name) {
        // A missing name gives an empty Optional instead of null.
        return Optional.ofNullable(allSaves().get(name));
    }

    @Override
    public int updateSaveByName(String name) {
        // Only the updated_at timestamp changes; the stored data stays as it is.
        jdbcTemplate.update("UPDATE save SET updated_at = NOW() WHERE name = ?", name);
        return 0;
    }

    @Override
    public int deleteSaveByName(String name) {
        jdbcTemplate.update("DELETE FROM save WHERE name = ?", name);
        return 0;
    }
}
