/*
 * Defines the expected SQLite shape of three Room cache tables and drives their lifecycle
 * callbacks. createAllTables issues CREATE TABLE IF NOT EXISTS statements and dropAllTables the
 * matching DROP statements. validate rebuilds the same columns as TableInfo objects and compares
 * each one with what TableInfo.read finds in the database. The DDL strings and the Column entries
 * must agree on names, types, nullability and primary keys, or a freshly created database fails
 * its own check. Tables are checked in a fixed order, clubs then events then chat messages, and
 * checking stops at the first mismatch.
 */
package app.db.validation;

import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.elvito.data.local.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The RoomOpenHelper delegate of AppDatabase_Impl (schema version 1). The validate method is
 * static and never reads value; the create, drop and open steps hand the database to value.
 */
public final class CacheSchemaValidator extends RoomOpenHelper.Delegate {
  /**
   * Kept as Object and cast to AppDatabase_Impl in dropAllTables, onCreate and onOpen, so a value
   * of another type raises ClassCastException only when one of those runs.
   */
  public final Object value;

  public CacheSchemaValidator(final Object value) {
    // Passes the schema version 1 to the Delegate base constructor.
    super(1);
    this.value = value;
  }

  @Override
  public void createAllTables(final SupportSQLiteDatabase db) {
    // Each column here must match its cached_clubs Column in validate; for example, memberCount is
    // INTEGER NOT NULL here and is passed notNull true there.
    db.execSQL("CREATE TABLE IF NOT EXISTS `cached_clubs` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `slug` TEXT NOT NULL, `description` TEXT, `logoUrl` TEXT, `city` TEXT, `province` TEXT, `country` TEXT, `memberCount` INTEGER NOT NULL, `isPublished` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // Columns without NOT NULL, such as eventStart, endDate and maxParticipants, correspond to the
    // false notNull arguments in validate.
    db.execSQL("CREATE TABLE IF NOT EXISTS `cached_events` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `slug` TEXT NOT NULL, `description` TEXT, `location` TEXT, `eventStart` INTEGER, `endDate` INTEGER, `organizerId` TEXT, `organizerName` TEXT, `clubId` TEXT, `maxParticipants` INTEGER, `registrationCount` INTEGER NOT NULL, `status` TEXT NOT NULL, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // All seven columns are NOT NULL, so every cached_chat_messages Column in validate passes
    // true.
    db.execSQL("CREATE TABLE IF NOT EXISTS `cached_chat_messages` (`id` TEXT NOT NULL, `clubId` TEXT NOT NULL, `userId` TEXT NOT NULL, `userName` TEXT NOT NULL, `content` TEXT NOT NULL, `sentAt` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  }

  @Override
  public void dropAllTables(final SupportSQLiteDatabase db) {
    // IF EXISTS lets each drop succeed even when the table is absent. The tables are gone before
    // the owning database's onDelegateDropAllTables hook is called.
    db.execSQL("DROP TABLE IF EXISTS `cached_clubs`");
    db.execSQL("DROP TABLE IF EXISTS `cached_events`");
    db.execSQL("DROP TABLE IF EXISTS `cached_chat_messages`");
    ((AppDatabase_Impl) value).onDelegateDropAllTables(db);
  }

  @Override
  public void onCreate(final SupportSQLiteDatabase db) {
    ((AppDatabase_Impl) value).onDelegateCreate(db);
  }

  @Override
  public void onOpen(final SupportSQLiteDatabase db) {
    ((AppDatabase_Impl) value).onDelegateOpen(db);
  }

  @Override
  public void onPreMigrate(final SupportSQLiteDatabase db) {
    // Removes Room's FTS sync triggers before migration steps run.
    DBUtil.dropFtsSyncTriggers(db);
  }

  /**
   * Nothing runs after migrating; the schema is checked through onValidateSchema instead.
   */
  @Override
  public void onPostMigrate(final SupportSQLiteDatabase db) {
  }

  @Override
  public ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
    // Calls the static validate, so the check needs no instance state.
    return validate(db);
  }

  /**
   * Compares the cached tables found in the database with the expected columns and
   * returns a failed result describing the first table that does not match.
   */
  public static ValidationResult validate(final SupportSQLiteDatabase db) {
    // Capacity 11 matches the eleven column entries put below. Each map key must equal the name
    // inside its TableInfo.Column.
    final HashMap _columnsCachedClubs = new HashMap(11);
    // Arguments are name, SQL type, notNull, primary-key position (1 for the single key column, 0
    // elsewhere), default value (null, none declared) and createdFrom 1.
    _columnsCachedClubs.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
    _columnsCachedClubs.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
    _columnsCachedClubs.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
    _columnsCachedClubs.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
    _columnsCachedClubs.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1));
    _columnsCachedClubs.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
    _columnsCachedClubs.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, 1));
    _columnsCachedClubs.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
    _columnsCachedClubs.put("memberCount", new TableInfo.Column("memberCount", "INTEGER", true, 0, null, 1));
    _columnsCachedClubs.put("isPublished", new TableInfo.Column("isPublished", "INTEGER", true, 0, null, 1));
    _columnsCachedClubs.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, 1));
    // Empty because no foreign keys or indices are declared; an existing table that has a foreign
    // key would not equal this and would fail.
    final HashSet _foreignKeysCachedClubs = new HashSet(0);
    final HashSet _indicesCachedClubs = new HashSet(0);
    final TableInfo _infoCachedClubs = new TableInfo("cached_clubs", _columnsCachedClubs, _foreignKeysCachedClubs, _indicesCachedClubs);
    // Reads the columns, foreign keys and indices that the database actually has for cached_clubs.
    final TableInfo _existingCachedClubs = TableInfo.read(db, "cached_clubs");
    // Suppose an existing file lacks logoUrl. The found table then has ten columns, equals is
    // false, and the method returns here without reading the other two tables.
    if (!_infoCachedClubs.equals(_existingCachedClubs)) {
      // The message names the entity class and prints both the expected and the found TableInfo,
      // so the two can be compared side by side.
      return new ValidationResult(false, "cached_clubs(com.elvito.data.local.db.entity.CachedClub).\n"
              + " Expected:\n" + _infoCachedClubs + "\n"
              + " Found:\n" + _existingCachedClubs);
    }
    // This follows the cached_clubs pattern with fourteen columns. eventStart, endDate and
    // maxParticipants are passed false in the third argument, while registrationCount and status
    // are passed true.
    final HashMap _columnsCachedEvents = new HashMap(14);
    // As with cached_clubs, only id has primary-key position 1.
    _columnsCachedEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
    _columnsCachedEvents.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
    _columnsCachedEvents.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
    _columnsCachedEvents.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
    _columnsCachedEvents.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
    _columnsCachedEvents.put("eventStart", new TableInfo.Column("eventStart", "INTEGER", false, 0, null, 1));
    _columnsCachedEvents.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, 1));
    _columnsCachedEvents.put("organizerId", new TableInfo.Column("organizerId", "TEXT", false, 0, null, 1));
    _columnsCachedEvents.put("organizerName", new TableInfo.Column("organizerName", "TEXT", false, 0, null, 1));
    _columnsCachedEvents.put("clubId", new TableInfo.Column("clubId", "TEXT", false, 0, null, 1));
    _columnsCachedEvents.put("maxParticipants", new TableInfo.Column("maxParticipants", "INTEGER", false, 0, null, 1));
    _columnsCachedEvents.put("registrationCount", new TableInfo.Column("registrationCount", "INTEGER", true, 0, null, 1));
    _columnsCachedEvents.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
    _columnsCachedEvents.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, 1));
    final HashSet _foreignKeysCachedEvents = new HashSet(0);
    final HashSet _indicesCachedEvents = new HashSet(0);
    final TableInfo _infoCachedEvents = new TableInfo("cached_events", _columnsCachedEvents, _foreignKeysCachedEvents, _indicesCachedEvents);
    // Reads the live cached_events structure; this runs only when cached_clubs has already
    // matched.
    final TableInfo _existingCachedEvents = TableInfo.read(db, "cached_events");
    if (!_infoCachedEvents.equals(_existingCachedEvents)) {
      return new ValidationResult(false, "cached_events(com.elvito.data.local.db.entity.CachedEvent).\n"
              + " Expected:\n" + _infoCachedEvents + "\n"
              + " Found:\n" + _existingCachedEvents);
    }
    // Seven entries, every one passed notNull true, to match the all NOT NULL DDL for
    // cached_chat_messages.
    final HashMap _columnsCachedChatMessages = new HashMap(7);
    _columnsCachedChatMessages.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
    _columnsCachedChatMessages.put("clubId", new TableInfo.Column("clubId", "TEXT", true, 0, null, 1));
    _columnsCachedChatMessages.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
    _columnsCachedChatMessages.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, 1));
    _columnsCachedChatMessages.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
    _columnsCachedChatMessages.put("sentAt", new TableInfo.Column("sentAt", "INTEGER", true, 0, null, 1));
    _columnsCachedChatMessages.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, 1));
    final HashSet _foreignKeysCachedChatMessages = new HashSet(0);
    final HashSet _indicesCachedChatMessages = new HashSet(0);
    final TableInfo _infoCachedChatMessages = new TableInfo("cached_chat_messages", _columnsCachedChatMessages, _foreignKeysCachedChatMessages, _indicesCachedChatMessages);
    // Reads the last table; a mismatch here is reported only when both earlier tables have
    // matched.
    final TableInfo _existingCachedChatMessages = TableInfo.read(db, "cached_chat_messages");
    if (!_infoCachedChatMessages.equals(_existingCachedChatMessages)) {
      return new ValidationResult(false, "cached_chat_messages(com.elvito.data.local.db.entity.CachedChatMessage).\n"
              + " Expected:\n" + _infoCachedChatMessages + "\n"
              + " Found:\n" + _existingCachedChatMessages);
    }
    // Reached only when all three tables equal their expected TableInfo; the message is null
    // because nothing failed.
    return new ValidationResult(true, null);
  }
}
