/*
 * Callable that runs a prepared Room query on the app database and maps its first row to a
 * SportAttrInfoEntity. The sportAttr column holds JSON text that Moshi turns into a list of
 * SportAttrInfo.SportAttr.
 */
package app.data.dao;

import android.database.Cursor;

import com.pritezo.melritec.pro.model.data.SportAttrInfo;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl;

import helper.CursorUtil;
import com.squareup.moshi.Types;
import androidx.room.RoomSQLiteQuery;
import app.serialization.TimeJsonHolder;
import health.entity.SportAttrInfoEntity;
import types.StoreFlags;


import java.util.List;
import java.util.concurrent.Callable;

public final class ProjectSportQuery implements Callable {
	public final DatabaseHolder owner;
	public final RoomSQLiteQuery query;
	public ProjectSportQuery(final DatabaseHolder DatabaseHolder, final RoomSQLiteQuery roomSQLiteQuery) {
		this.owner = DatabaseHolder;
		this.query = roomSQLiteQuery;
	}

	@Override
	public final Object call() {
		String tmpProjectNum = null;
		String json = null;
		AppDatabase_Impl in = (AppDatabase_Impl) owner.database;
		RoomSQLiteQuery roomSQLiteQuery = query;
		// The query owns a cursor; both are freed in the finally block, so this object runs call
		// at most once usefully, because the query is released afterward.
		Cursor cursor = androidx.room.util.DBUtil.query(in, roomSQLiteQuery, false, null);
		try {
			int column = CursorUtil.columnIndex(cursor, "projectNum");
			int column_1 = CursorUtil.columnIndex(cursor, "sportAttr");
			final SportAttrInfoEntity result;
			List list = null;
			// Only the first row is read; an empty result yields null rather than an entity.
			if (cursor.moveToFirst()) {
				if ((cursor.isNull(column))) tmpProjectNum = null;
				else tmpProjectNum = cursor.getString(column);
				if ((cursor.isNull(column_1))) json = null;
				else json = cursor.getString(column_1);
				// A null or zero-length JSON column gives a null list instead of an empty one, so
				// callers must handle null.
				if (((json == null) || (json.length() == 0))) list = null;
				else {
					list = (List) TimeJsonHolder.moshi.adapter(Types.newParameterizedType(List.class, SportAttrInfo.SportAttr.class), StoreFlags.noAnnotations, null).fromJson(json);
				}
				result = new SportAttrInfoEntity(tmpProjectNum, list);
			} else result = null;
			return result;
		} finally {
			cursor.close();
			roomSQLiteQuery.release();
		}
	}
}
