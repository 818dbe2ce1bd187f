package app.db.validation;

import result.ValidationResult;

import table.ChatScreenEffectSecond;

import table.ColumnInfo;

import connection.ChatBubbleContent;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The validate method is static and never reads value.
 */
public final class CacheSchemaValidator {
  public final Object value;

  public CacheSchemaValidator(final Object value) {
    this.value = value;
  }

  /**
   * Compares the cached tables found in the database with the expected columns and
   * returns a failed result describing the first table that does not match.
   */
  public static ValidationResult validate(final ChatBubbleContent db) {
    // Capacity 11 matches the eleven column entries put below. Each map key must equal the name
    // inside its ColumnInfo.
    final HashMap _columnsCachedClubs = new HashMap(11);
    // id is the only column given 1 in the fourth argument; every other column here gets 0.
    _columnsCachedClubs.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
    _columnsCachedClubs.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
    _columnsCachedClubs.put("slug", new ColumnInfo("slug", "TEXT", true, 0, null, 1));
    _columnsCachedClubs.put("description", new ColumnInfo("description", "TEXT", false, 0, null, 1));
    _columnsCachedClubs.put("logoUrl", new ColumnInfo("logoUrl", "TEXT", false, 0, null, 1));
    _columnsCachedClubs.put("city", new ColumnInfo("city", "TEXT", false, 0, null, 1));
    _columnsCachedClubs.put("province", new ColumnInfo("province", "TEXT", false, 0, null, 1));
    _columnsCachedClubs.put("country", new ColumnInfo("country", "TEXT", false, 0, null, 1));
    _columnsCachedClubs.put("memberCount", new ColumnInfo("memberCount", "INTEGER", true, 0, null, 1));
    _columnsCachedClubs.put("isPublic", new ColumnInfo("isPublic", "INTEGER", true, 0, null, 1));
    _columnsCachedClubs.put("cachedAt", new ColumnInfo("cachedAt", "INTEGER", true, 0, null, 1));
    // Both sets stay empty, so the expected description lists no foreign keys and no indices for
    // this table.
    final HashSet _foreignKeysCachedClubs = new HashSet(0);
    final HashSet _indicesCachedClubs = new HashSet(0);
    final ChatScreenEffectSecond _infoCachedClubs = new ChatScreenEffectSecond("cached_clubs", _columnsCachedClubs, _foreignKeysCachedClubs, _indicesCachedClubs);
    // The live description is read under the same table name used in the expected description, so
    // the two names must stay identical.
    final ChatScreenEffectSecond _existingCachedClubs = ChatScreenEffectSecond.read(db, "cached_clubs");
    // Tables are checked in order, and the first mismatch returns at once, so later tables go
    // unchecked in that call.
    if (!_infoCachedClubs.equals(_existingCachedClubs)) {
      // The message starts with the table name and embeds both descriptions in full, expected
      // first.
      return new ValidationResult(false, "cached_clubs(com.elvito.data.local.db.entity.CachedClub).\n"
              + " Expected:\n" + _infoCachedClubs + "\n"
              + " Found:\n" + _existingCachedClubs);
    }
    // This follows the cached_clubs pattern with fourteen columns. startDate, endDate and
    // maxParticipants are passed false in the third argument, while registrationCount and status
    // are passed true.
    final HashMap _columnsCachedEvents = new HashMap(14);
    _columnsCachedEvents.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
    _columnsCachedEvents.put("title", new ColumnInfo("title", "TEXT", true, 0, null, 1));
    _columnsCachedEvents.put("slug", new ColumnInfo("slug", "TEXT", true, 0, null, 1));
    _columnsCachedEvents.put("description", new ColumnInfo("description", "TEXT", false, 0, null, 1));
    _columnsCachedEvents.put("location", new ColumnInfo("location", "TEXT", false, 0, null, 1));
    _columnsCachedEvents.put("startDate", new ColumnInfo("startDate", "INTEGER", false, 0, null, 1));
    _columnsCachedEvents.put("endDate", new ColumnInfo("endDate", "INTEGER", false, 0, null, 1));
    _columnsCachedEvents.put("organizerId", new ColumnInfo("organizerId", "TEXT", false, 0, null, 1));
    _columnsCachedEvents.put("organizerName", new ColumnInfo("organizerName", "TEXT", false, 0, null, 1));
    _columnsCachedEvents.put("clubId", new ColumnInfo("clubId", "TEXT", false, 0, null, 1));
    _columnsCachedEvents.put("maxParticipants", new ColumnInfo("maxParticipants", "INTEGER", false, 0, null, 1));
    _columnsCachedEvents.put("registrationCount", new ColumnInfo("registrationCount", "INTEGER", true, 0, null, 1));
    _columnsCachedEvents.put("status", new ColumnInfo("status", "TEXT", true, 0, null, 1));
    _columnsCachedEvents.put("cachedAt", new ColumnInfo("cachedAt", "INTEGER", true, 0, null, 1));
    final HashSet _foreignKeysCachedEvents = new HashSet(0);
    final HashSet _indicesCachedEvents = new HashSet(0);
    final ChatScreenEffectSecond _infoCachedEvents = new ChatScreenEffectSecond("cached_events", _columnsCachedEvents, _foreignKeysCachedEvents, _indicesCachedEvents);
    final ChatScreenEffectSecond _existingCachedEvents = ChatScreenEffectSecond.read(db, "cached_events");
    if (!_infoCachedEvents.equals(_existingCachedEvents)) {
      return new ValidationResult(false, "cached_events(com.elvito.data.local.db.entity.CachedEvent).\n"
              + " Expected:\n" + _infoCachedEvents + "\n"
              + " Found:\n" + _existingCachedEvents);
    }
    // All seven columns are passed true in the third argument, unlike the other two tables.
    final HashMap _columnsCachedChatMessages = new HashMap(7);
    _columnsCachedChatMessages.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
    _columnsCachedChatMessages.put("clubId", new ColumnInfo("clubId", "TEXT", true, 0, null, 1));
    _columnsCachedChatMessages.put("senderId", new ColumnInfo("senderId", "TEXT", true, 0, null, 1));
    _columnsCachedChatMessages.put("senderName", new ColumnInfo("senderName", "TEXT", true, 0, null, 1));
    _columnsCachedChatMessages.put("message", new ColumnInfo("message", "TEXT", true, 0, null, 1));
    _columnsCachedChatMessages.put("timestamp", new ColumnInfo("timestamp", "INTEGER", true, 0, null, 1));
    _columnsCachedChatMessages.put("cachedAt", new ColumnInfo("cachedAt", "INTEGER", true, 0, null, 1));
    final HashSet _foreignKeysCachedChatMessages = new HashSet(0);
    final HashSet _indicesCachedChatMessages = new HashSet(0);
    final ChatScreenEffectSecond _infoCachedChatMessages = new ChatScreenEffectSecond("cached_chat_messages", _columnsCachedChatMessages, _foreignKeysCachedChatMessages, _indicesCachedChatMessages);
    final ChatScreenEffectSecond _existingCachedChatMessages = ChatScreenEffectSecond.read(db, "cached_chat_messages");
    if (!_infoCachedChatMessages.equals(_existingCachedChatMessages)) {
      return new ValidationResult(false, "cached_chat_messages(com.elvito.data.local.db.entity.CachedChatMessage).\n"
              + " Expected:\n" + _infoCachedChatMessages + "\n"
              + " Found:\n" + _existingCachedChatMessages);
    }
    // This is reached only when all three tables matched, and success carries a null message.
    return new ValidationResult(true, null);
  }
}
