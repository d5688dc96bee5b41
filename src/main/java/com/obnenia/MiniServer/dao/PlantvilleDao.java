/*
 * Declares storage operations for three record kinds: chat messages keyed by Integer id, trades
 * keyed by UUID or Integer id, and game saves keyed by name. Lookups return Optional, and allSaves
 * returns the saves mapped by name.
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

public interface PlantvilleDao {

    int insertMessage(Integer id, Chat chat);
    List<Chat> chatHistory();
    Optional<Chat> selectMessageById(Integer id);
    int deleteMessageById(Integer id);
    int insertTrade(UUID id, Trade trade);
    List<TradeData> tradeHistory();
    Optional<TradeData> selectTradeById(UUID id);
    /**
     * Trades are inserted under a UUID but can also be fetched by Integer id, which
     * updateTradeById takes when it records the accepting user.
     */
    Optional<TradeData> selectTradeById(Integer id);
    int deleteTradeById(UUID id);
    int updateTradeById(Integer id, String accepted_by);
    int insertSave(String name, GameSave save);
    Map<String, GameSave> allSaves();
    Optional<GameSave> selectSaveByName(String name);
    int updateSaveByName(String name);
    int deleteSaveByName(String name);
}
