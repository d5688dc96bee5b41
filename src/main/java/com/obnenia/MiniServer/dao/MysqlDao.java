package com.obnenia.MiniServer.dao;

import com.obnenia.MiniServer.model.Chat;
import com.obnenia.MiniServer.model.GameSave;
import com.obnenia.MiniServer.model.Trade;
import com.obnenia.MiniServer.model.TradeData;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * The bean name "MysqlDao" lets a caller select this implementation by qualifier when more than
 * one PlantvilleDao bean exists.
 */
@Repository("MysqlDao")
public class MysqlDao implements PlantvilleDao {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public int insertMessage(Integer id, com.obnenia.MiniServer.model.Chat chat) {
        // The caller supplies the id, and the database fills both timestamps with its own NOW(),
        // so created_at and updated_at match on insert.
        jdbcTemplate.update("INSERT INTO chat(id, username, message, created_at, updated_at) VALUES (?,?,?,NOW(),NOW())", new Object[]{id, chat.getFields().getUsername(), chat.getFields().getMessage()});
        return 0;
    }

    @Override
    public List<Chat> chatHistory() {
        final String sql = "SELECT * FROM chat";
        // The query has no ORDER BY, so row order is left to the database. An empty table yields
        // an empty list, not null.
        return jdbcTemplate.query(sql, (resultSet, i) -> {
            return new Chat(
                    resultSet.getInt("id"),
                    resultSet.getString("username"),
                    resultSet.getString("message")
            );
        });
    }

    @Override
    public Optional<com.obnenia.MiniServer.model.Chat> selectMessageById(Integer id) {
        return Optional.empty();
    }

    @Override
    public int deleteMessageById(Integer id) {
        return 0;
    }

    @Override
    public int insertTrade(UUID id, Trade trade) {
        return 0;
    }

    @Override
    public List<TradeData> tradeHistory() {
        return null;
    }

    @Override
    public Optional<TradeData> selectTradeById(UUID id) {
        return Optional.empty();
    }

    @Override
    public Optional<TradeData> selectTradeById(Integer id) {
        return Optional.empty();
    }

    @Override
    public int deleteTradeById(UUID id) {
        return 0;
    }

    @Override
    public int updateTradeById(Integer id, String accepted_by) {
        return 0;
    }

    @Override
    public int insertSave(String name, GameSave save) {
        return 0;
    }

    @Override
    public Map<String, GameSave> allSaves() {
        return null;
    }

    @Override
    public Optional<GameSave> selectSaveByName(String name) {
        return Optional.empty();
    }

    @Override
    public int updateSaveByName(String name) {
        return 0;
    }

    @Override
    public int deleteSaveByName(String name) {
        return 0;
    }
}
