/*
 * Reads diet data through a Room query and maps the cursor to Java objects, with the reading mode
 * picked by kind. Kinds 0 and 1 map 33 columns into an AiSlimmingDietEntity with three
 * SlimmingMealEntity parts: a user id, a date, a day total, and ten columns each for breakfast,
 * lunch and dinner. Kind 0 returns every row as a list, and kind 1 returns only the first row or
 * null. Kind 2 returns column 0 of the first row as an Integer, and any other kind returns column
 * 0 of every row as strings.
 */
package app.data.dao;

import android.database.Cursor;

import converter.DateConverter;
import entity.AiSlimmingDietEntity;
import entity.SlimmingMealEntity;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call() returns Object, and callers must cast the result
 * according to the kind they passed: ArrayList, AiSlimmingDietEntity, Integer or ArrayList of
 * String; a wrong cast fails only at the caller.
 */
public final class MealQueryCallable implements Callable {
    /**
     * Holder whose primary field must be an AppDatabase_Impl; each branch casts it, so any other
     * type throws ClassCastException when call() runs, not at construction.
     */
    public final TaskHolder database;
    /**
     * Bound query to run; every branch releases it in a finally block, so call() should run at
     * most once per instance, because Room may hand the released object out again for another
     * query.
     */
    public final androidx.room.RoomSQLiteQuery query;
    /**
     * Mapping used by call(): 0 gives a list of diet entities, 1 a single entity or null, 2 an
     * Integer or null, and every other value, negative ones included, the list of strings read
     * from column 0.
     */
    public final int kind; // selects how the query result is read

    /**
     * Stores the three arguments without checks; a null query or holder shows up only as a
     * NullPointerException inside call().
     */
    public MealQueryCallable(TaskHolder database, androidx.room.RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.database = database;
        this.query = query;
    }

    /**
     * Runs synchronously on the calling thread; exceptions from the query, a missing column or a
     * bad cast reach the caller after the finally block has closed the cursor and released the
     * query.
     */
    @Override
    public final Object call() {
        // No case falls through, because each one returns or throws from inside its try block; a
        // new case must do the same or it would run into the next branch.
        switch (kind) {
            // Whole-result mapping: every row of the cursor becomes one diet entity, kept in
            // cursor order.
            case 0: {
                // The cast runs on each call, so the holder's primary field is read when call()
                // runs, not when the callable was built.
                AppDatabase_Impl db = (AppDatabase_Impl) database.primary;
                androidx.room.RoomSQLiteQuery q = query;
                // Room's query helper; false asks it not to copy the cursor into memory, and null
                // passes no cancellation signal, so the query cannot be cancelled from here once
                // it starts.
                Cursor cursor = androidx.room.util.DBUtil.query(db, q, false, null);
                try {
                    // All 33 column indexes are looked up by name once, before any row is read, so
                    // a result set missing one of these columns throws here and the loop never
                    // starts. Looking them up by name also makes the mapping independent of column
                    // order in the SELECT.
                    int userIdIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int dateIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int dayTotalCaloriesIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dayTotalCalories");
                    int bMainNameIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "breakfast_mainName");
                    int bMainIngredientsIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "breakfast_mainIngredients");
                    int bMainCaloriesIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "breakfast_mainCalories");
                    int bSide1NameIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "breakfast_sideName1");
                    int bSide1IngredientsIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "breakfast_sideIngredients1");
                    int bSide1CaloriesIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "breakfast_sideCalories1");
                    int bSide2NameIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "breakfast_sideName2");
                    int bSide2IngredientsIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "breakfast_sideIngredients2");
                    int bSide2CaloriesIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "breakfast_sideCalories2");
                    int bIllustrateIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "breakfast_illustrate");
                    int lMainNameIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lunch_mainName");
                    int lMainIngredientsIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lunch_mainIngredients");
                    int lMainCaloriesIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lunch_mainCalories");
                    int lSide1NameIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lunch_sideName1");
                    int lSide1IngredientsIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lunch_sideIngredients1");
                    int lSide1CaloriesIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lunch_sideCalories1");
                    int lSide2NameIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lunch_sideName2");
                    int lSide2IngredientsIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lunch_sideIngredients2");
                    int lSide2CaloriesIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lunch_sideCalories2");
                    int lIllustrateIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lunch_illustrate");
                    int dMainNameIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dinner_mainName");
                    int dMainIngredientsIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dinner_mainIngredients");
                    int dMainCaloriesIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dinner_mainCalories");
                    int dSide1NameIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dinner_sideName1");
                    int dSide1IngredientsIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dinner_sideIngredients1");
                    int dSide1CaloriesIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dinner_sideCalories1");
                    int dSide2NameIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dinner_sideName2");
                    int dSide2IngredientsIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dinner_sideIngredients2");
                    int dSide2CaloriesIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dinner_sideCalories2");
                    int dIllustrateIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dinner_illustrate");
                    // Capacity is taken from the row count, so the list does not grow while rows
                    // are added; an empty result gives an empty list, never null.
                    ArrayList<AiSlimmingDietEntity> results = new ArrayList<>(cursor.getCount());
                    // moveToNext starts before the first row, so the first call lands on row 0 and
                    // the loop ends after the last row; with three rows the body runs three times
                    // and the list ends with three entities.
                    while (cursor.moveToNext()) {
                        // userId is read as a primitive long with no null check, unlike every
                        // other column here.
                        long userId = cursor.getLong(userIdIdx);
                        String dateStr;
                        // Each text column follows the same pattern: an SQL NULL is kept as a Java
                        // null instead of being passed to getString, so an absent value stays
                        // distinguishable from an empty string.
                        if (cursor.isNull(dateIdx)) {
                            dateStr = null;
                        } else {
                            dateStr = cursor.getString(dateIdx);
                        }
                        // The date is stored as text and turned into a Date by the shared
                        // converter; a NULL column reaches toDate as null.
                        Date date = DateConverter.toDate(dateStr);
                        // The day total stays the stored string and is not parsed as a number, so
                        // a value such as 1800 comes back as the text it was saved as.
                        String dayTotalCalories;
                        if (cursor.isNull(dayTotalCaloriesIdx)) {
                            dayTotalCalories = null;
                        } else {
                            dayTotalCalories = cursor.getString(dayTotalCaloriesIdx);
                        }
                        // Breakfast columns come first, ten of them, each read with the same
                        // null-preserving pattern; calories are text too, so a value like 350
                        // stays the string it was stored as.
                        String bMainName;
                        if (cursor.isNull(bMainNameIdx)) {
                            bMainName = null;
                        } else {
                            bMainName = cursor.getString(bMainNameIdx);
                        }
                        String bMainIngredients;
                        if (cursor.isNull(bMainIngredientsIdx)) {
                            bMainIngredients = null;
                        } else {
                            bMainIngredients = cursor.getString(bMainIngredientsIdx);
                        }
                        String bMainCalories;
                        if (cursor.isNull(bMainCaloriesIdx)) {
                            bMainCalories = null;
                        } else {
                            bMainCalories = cursor.getString(bMainCaloriesIdx);
                        }
                        String bSide1Name;
                        if (cursor.isNull(bSide1NameIdx)) {
                            bSide1Name = null;
                        } else {
                            bSide1Name = cursor.getString(bSide1NameIdx);
                        }
                        String bSide1Ingredients;
                        if (cursor.isNull(bSide1IngredientsIdx)) {
                            bSide1Ingredients = null;
                        } else {
                            bSide1Ingredients = cursor.getString(bSide1IngredientsIdx);
                        }
                        String bSide1Calories;
                        if (cursor.isNull(bSide1CaloriesIdx)) {
                            bSide1Calories = null;
                        } else {
                            bSide1Calories = cursor.getString(bSide1CaloriesIdx);
                        }
                        String bSide2Name;
                        if (cursor.isNull(bSide2NameIdx)) {
                            bSide2Name = null;
                        } else {
                            bSide2Name = cursor.getString(bSide2NameIdx);
                        }
                        String bSide2Ingredients;
                        if (cursor.isNull(bSide2IngredientsIdx)) {
                            bSide2Ingredients = null;
                        } else {
                            bSide2Ingredients = cursor.getString(bSide2IngredientsIdx);
                        }
                        String bSide2Calories;
                        if (cursor.isNull(bSide2CaloriesIdx)) {
                            bSide2Calories = null;
                        } else {
                            bSide2Calories = cursor.getString(bSide2CaloriesIdx);
                        }
                        String bIllustrate;
                        if (cursor.isNull(bIllustrateIdx)) {
                            bIllustrate = null;
                        } else {
                            bIllustrate = cursor.getString(bIllustrateIdx);
                        }
                        // The ten breakfast values go to the constructor in column order: main
                        // name, ingredients and calories, then name, ingredients and calories for
                        // the first side and then the second side, then the illustrate text. All
                        // ten are strings, so swapping two arguments here would silently store
                        // values in the wrong slots.
                        SlimmingMealEntity breakfast = new SlimmingMealEntity(bMainName, bMainIngredients, bMainCalories, bSide1Name, bSide1Ingredients, bSide1Calories, bSide2Name, bSide2Ingredients, bSide2Calories, bIllustrate);
                        // From here the lunch_ columns are read; a row may hold a full breakfast
                        // and an all-NULL lunch, which yields a lunch object whose ten fields are
                        // null.
                        String lMainName;
                        if (cursor.isNull(lMainNameIdx)) {
                            lMainName = null;
                        } else {
                            lMainName = cursor.getString(lMainNameIdx);
                        }
                        String lMainIngredients;
                        if (cursor.isNull(lMainIngredientsIdx)) {
                            lMainIngredients = null;
                        } else {
                            lMainIngredients = cursor.getString(lMainIngredientsIdx);
                        }
                        String lMainCalories;
                        if (cursor.isNull(lMainCaloriesIdx)) {
                            lMainCalories = null;
                        } else {
                            lMainCalories = cursor.getString(lMainCaloriesIdx);
                        }
                        String lSide1Name;
                        if (cursor.isNull(lSide1NameIdx)) {
                            lSide1Name = null;
                        } else {
                            lSide1Name = cursor.getString(lSide1NameIdx);
                        }
                        String lSide1Ingredients;
                        if (cursor.isNull(lSide1IngredientsIdx)) {
                            lSide1Ingredients = null;
                        } else {
                            lSide1Ingredients = cursor.getString(lSide1IngredientsIdx);
                        }
                        String lSide1Calories;
                        if (cursor.isNull(lSide1CaloriesIdx)) {
                            lSide1Calories = null;
                        } else {
                            lSide1Calories = cursor.getString(lSide1CaloriesIdx);
                        }
                        String lSide2Name;
                        if (cursor.isNull(lSide2NameIdx)) {
                            lSide2Name = null;
                        } else {
                            lSide2Name = cursor.getString(lSide2NameIdx);
                        }
                        String lSide2Ingredients;
                        if (cursor.isNull(lSide2IngredientsIdx)) {
                            lSide2Ingredients = null;
                        } else {
                            lSide2Ingredients = cursor.getString(lSide2IngredientsIdx);
                        }
                        String lSide2Calories;
                        if (cursor.isNull(lSide2CaloriesIdx)) {
                            lSide2Calories = null;
                        } else {
                            lSide2Calories = cursor.getString(lSide2CaloriesIdx);
                        }
                        String lIllustrate;
                        if (cursor.isNull(lIllustrateIdx)) {
                            lIllustrate = null;
                        } else {
                            lIllustrate = cursor.getString(lIllustrateIdx);
                        }
                        // Lunch uses the same ten-argument order as breakfast, fed from the lunch_
                        // columns.
                        SlimmingMealEntity lunch = new SlimmingMealEntity(lMainName, lMainIngredients, lMainCalories, lSide1Name, lSide1Ingredients, lSide1Calories, lSide2Name, lSide2Ingredients, lSide2Calories, lIllustrate);
                        // Dinner columns come last; the order of these reads does not matter to
                        // the cursor, since each value is fetched by its looked-up index.
                        String dMainName;
                        if (cursor.isNull(dMainNameIdx)) {
                            dMainName = null;
                        } else {
                            dMainName = cursor.getString(dMainNameIdx);
                        }
                        String dMainIngredients;
                        if (cursor.isNull(dMainIngredientsIdx)) {
                            dMainIngredients = null;
                        } else {
                            dMainIngredients = cursor.getString(dMainIngredientsIdx);
                        }
                        String dMainCalories;
                        if (cursor.isNull(dMainCaloriesIdx)) {
                            dMainCalories = null;
                        } else {
                            dMainCalories = cursor.getString(dMainCaloriesIdx);
                        }
                        String dSide1Name;
                        if (cursor.isNull(dSide1NameIdx)) {
                            dSide1Name = null;
                        } else {
                            dSide1Name = cursor.getString(dSide1NameIdx);
                        }
                        String dSide1Ingredients;
                        if (cursor.isNull(dSide1IngredientsIdx)) {
                            dSide1Ingredients = null;
                        } else {
                            dSide1Ingredients = cursor.getString(dSide1IngredientsIdx);
                        }
                        String dSide1Calories;
                        if (cursor.isNull(dSide1CaloriesIdx)) {
                            dSide1Calories = null;
                        } else {
                            dSide1Calories = cursor.getString(dSide1CaloriesIdx);
                        }
                        String dSide2Name;
                        if (cursor.isNull(dSide2NameIdx)) {
                            dSide2Name = null;
                        } else {
                            dSide2Name = cursor.getString(dSide2NameIdx);
                        }
                        String dSide2Ingredients;
                        if (cursor.isNull(dSide2IngredientsIdx)) {
                            dSide2Ingredients = null;
                        } else {
                            dSide2Ingredients = cursor.getString(dSide2IngredientsIdx);
                        }
                        String dSide2Calories;
                        if (cursor.isNull(dSide2CaloriesIdx)) {
                            dSide2Calories = null;
                        } else {
                            dSide2Calories = cursor.getString(dSide2CaloriesIdx);
                        }
                        String dIllustrate;
                        if (cursor.isNull(dIllustrateIdx)) {
                            dIllustrate = null;
                        } else {
                            dIllustrate = cursor.getString(dIllustrateIdx);
                        }
                        // Dinner completes the set; its ten values come from the dinner_ columns
                        // in the same order.
                        SlimmingMealEntity dinner = new SlimmingMealEntity(dMainName, dMainIngredients, dMainCalories, dSide1Name, dSide1Ingredients, dSide1Calories, dSide2Name, dSide2Ingredients, dSide2Calories, dIllustrate);
                        // The entity combines the row's user id, converted date and day total with
                        // the three meals; a row whose meal columns are all NULL still yields
                        // three meal objects holding only nulls.
                        AiSlimmingDietEntity entity = new AiSlimmingDietEntity(userId, date, dayTotalCalories, breakfast, lunch, dinner);
                        // Rows are added one by one without any duplicate check, so two identical
                        // rows become two separate entities in the list.
                        results.add(entity);
                    }
                    // Returning inside try still runs the finally block, so the list is handed
                    // back only after the cursor is closed and the query released.
                    return results;
                } finally {
                    // Closing comes first; release then returns the query object to Room's pool,
                    // so q must not be touched after this point.
                    cursor.close();
                    q.release();
                }
            }
            // Single-row mapping with the same 33 columns as case 0, for a query that should match
            // at most one row.
            case 1: {
                AppDatabase_Impl db = (AppDatabase_Impl) database.primary;
                androidx.room.RoomSQLiteQuery q = query;
                // Same helper call as case 0; the uncopied cursor is read at most once, by
                // moveToFirst below.
                Cursor cursor = androidx.room.util.DBUtil.query(db, q, false, null);
                try {
                    int userIdIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int dateIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int dayTotalCaloriesIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dayTotalCalories");
                    int bMainNameIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "breakfast_mainName");
                    int bMainIngredientsIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "breakfast_mainIngredients");
                    int bMainCaloriesIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "breakfast_mainCalories");
                    int bSide1NameIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "breakfast_sideName1");
                    int bSide1IngredientsIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "breakfast_sideIngredients1");
                    int bSide1CaloriesIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "breakfast_sideCalories1");
                    int bSide2NameIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "breakfast_sideName2");
                    int bSide2IngredientsIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "breakfast_sideIngredients2");
                    int bSide2CaloriesIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "breakfast_sideCalories2");
                    int bIllustrateIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "breakfast_illustrate");
                    int lMainNameIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lunch_mainName");
                    int lMainIngredientsIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lunch_mainIngredients");
                    int lMainCaloriesIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lunch_mainCalories");
                    int lSide1NameIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lunch_sideName1");
                    int lSide1IngredientsIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lunch_sideIngredients1");
                    int lSide1CaloriesIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lunch_sideCalories1");
                    int lSide2NameIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lunch_sideName2");
                    int lSide2IngredientsIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lunch_sideIngredients2");
                    int lSide2CaloriesIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lunch_sideCalories2");
                    int lIllustrateIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lunch_illustrate");
                    int dMainNameIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dinner_mainName");
                    int dMainIngredientsIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dinner_mainIngredients");
                    int dMainCaloriesIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dinner_mainCalories");
                    int dSide1NameIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dinner_sideName1");
                    int dSide1IngredientsIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dinner_sideIngredients1");
                    int dSide1CaloriesIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dinner_sideCalories1");
                    int dSide2NameIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dinner_sideName2");
                    int dSide2IngredientsIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dinner_sideIngredients2");
                    int dSide2CaloriesIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dinner_sideCalories2");
                    int dIllustrateIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dinner_illustrate");
                    // Stays null when the result is empty, which is how callers see that nothing
                    // matched.
                    AiSlimmingDietEntity entity = null;
                    // Only the first row is mapped; if the query returns two rows, the second is
                    // ignored rather than reported as an error.
                    if (cursor.moveToFirst()) {
                        // Field reads mirror case 0: userId as a plain long, and every text column
                        // with a NULL check.
                        long userId = cursor.getLong(userIdIdx);
                        String dateStr;
                        if (cursor.isNull(dateIdx)) {
                            dateStr = null;
                        } else {
                            dateStr = cursor.getString(dateIdx);
                        }
                        // Same conversion as in case 0; the converter decides what a NULL date
                        // becomes.
                        Date date = DateConverter.toDate(dateStr);
                        String dayTotalCalories;
                        if (cursor.isNull(dayTotalCaloriesIdx)) {
                            dayTotalCalories = null;
                        } else {
                            dayTotalCalories = cursor.getString(dayTotalCaloriesIdx);
                        }
                        String bMainName;
                        if (cursor.isNull(bMainNameIdx)) {
                            bMainName = null;
                        } else {
                            bMainName = cursor.getString(bMainNameIdx);
                        }
                        String bMainIngredients;
                        if (cursor.isNull(bMainIngredientsIdx)) {
                            bMainIngredients = null;
                        } else {
                            bMainIngredients = cursor.getString(bMainIngredientsIdx);
                        }
                        String bMainCalories;
                        if (cursor.isNull(bMainCaloriesIdx)) {
                            bMainCalories = null;
                        } else {
                            bMainCalories = cursor.getString(bMainCaloriesIdx);
                        }
                        String bSide1Name;
                        if (cursor.isNull(bSide1NameIdx)) {
                            bSide1Name = null;
                        } else {
                            bSide1Name = cursor.getString(bSide1NameIdx);
                        }
                        String bSide1Ingredients;
                        if (cursor.isNull(bSide1IngredientsIdx)) {
                            bSide1Ingredients = null;
                        } else {
                            bSide1Ingredients = cursor.getString(bSide1IngredientsIdx);
                        }
                        String bSide1Calories;
                        if (cursor.isNull(bSide1CaloriesIdx)) {
                            bSide1Calories = null;
                        } else {
                            bSide1Calories = cursor.getString(bSide1CaloriesIdx);
                        }
                        String bSide2Name;
                        if (cursor.isNull(bSide2NameIdx)) {
                            bSide2Name = null;
                        } else {
                            bSide2Name = cursor.getString(bSide2NameIdx);
                        }
                        String bSide2Ingredients;
                        if (cursor.isNull(bSide2IngredientsIdx)) {
                            bSide2Ingredients = null;
                        } else {
                            bSide2Ingredients = cursor.getString(bSide2IngredientsIdx);
                        }
                        String bSide2Calories;
                        if (cursor.isNull(bSide2CaloriesIdx)) {
                            bSide2Calories = null;
                        } else {
                            bSide2Calories = cursor.getString(bSide2CaloriesIdx);
                        }
                        String bIllustrate;
                        if (cursor.isNull(bIllustrateIdx)) {
                            bIllustrate = null;
                        } else {
                            bIllustrate = cursor.getString(bIllustrateIdx);
                        }
                        // Meal objects here are built exactly as in case 0, so a change to the
                        // column set or argument order has to be made in both branches to keep
                        // list and single reads consistent.
                        SlimmingMealEntity breakfast = new SlimmingMealEntity(bMainName, bMainIngredients, bMainCalories, bSide1Name, bSide1Ingredients, bSide1Calories, bSide2Name, bSide2Ingredients, bSide2Calories, bIllustrate);
                        String lMainName;
                        if (cursor.isNull(lMainNameIdx)) {
                            lMainName = null;
                        } else {
                            lMainName = cursor.getString(lMainNameIdx);
                        }
                        String lMainIngredients;
                        if (cursor.isNull(lMainIngredientsIdx)) {
                            lMainIngredients = null;
                        } else {
                            lMainIngredients = cursor.getString(lMainIngredientsIdx);
                        }
                        String lMainCalories;
                        if (cursor.isNull(lMainCaloriesIdx)) {
                            lMainCalories = null;
                        } else {
                            lMainCalories = cursor.getString(lMainCaloriesIdx);
                        }
                        String lSide1Name;
                        if (cursor.isNull(lSide1NameIdx)) {
                            lSide1Name = null;
                        } else {
                            lSide1Name = cursor.getString(lSide1NameIdx);
                        }
                        String lSide1Ingredients;
                        if (cursor.isNull(lSide1IngredientsIdx)) {
                            lSide1Ingredients = null;
                        } else {
                            lSide1Ingredients = cursor.getString(lSide1IngredientsIdx);
                        }
                        String lSide1Calories;
                        if (cursor.isNull(lSide1CaloriesIdx)) {
                            lSide1Calories = null;
                        } else {
                            lSide1Calories = cursor.getString(lSide1CaloriesIdx);
                        }
                        String lSide2Name;
                        if (cursor.isNull(lSide2NameIdx)) {
                            lSide2Name = null;
                        } else {
                            lSide2Name = cursor.getString(lSide2NameIdx);
                        }
                        String lSide2Ingredients;
                        if (cursor.isNull(lSide2IngredientsIdx)) {
                            lSide2Ingredients = null;
                        } else {
                            lSide2Ingredients = cursor.getString(lSide2IngredientsIdx);
                        }
                        String lSide2Calories;
                        if (cursor.isNull(lSide2CaloriesIdx)) {
                            lSide2Calories = null;
                        } else {
                            lSide2Calories = cursor.getString(lSide2CaloriesIdx);
                        }
                        String lIllustrate;
                        if (cursor.isNull(lIllustrateIdx)) {
                            lIllustrate = null;
                        } else {
                            lIllustrate = cursor.getString(lIllustrateIdx);
                        }
                        SlimmingMealEntity lunch = new SlimmingMealEntity(lMainName, lMainIngredients, lMainCalories, lSide1Name, lSide1Ingredients, lSide1Calories, lSide2Name, lSide2Ingredients, lSide2Calories, lIllustrate);
                        String dMainName;
                        if (cursor.isNull(dMainNameIdx)) {
                            dMainName = null;
                        } else {
                            dMainName = cursor.getString(dMainNameIdx);
                        }
                        String dMainIngredients;
                        if (cursor.isNull(dMainIngredientsIdx)) {
                            dMainIngredients = null;
                        } else {
                            dMainIngredients = cursor.getString(dMainIngredientsIdx);
                        }
                        String dMainCalories;
                        if (cursor.isNull(dMainCaloriesIdx)) {
                            dMainCalories = null;
                        } else {
                            dMainCalories = cursor.getString(dMainCaloriesIdx);
                        }
                        String dSide1Name;
                        if (cursor.isNull(dSide1NameIdx)) {
                            dSide1Name = null;
                        } else {
                            dSide1Name = cursor.getString(dSide1NameIdx);
                        }
                        String dSide1Ingredients;
                        if (cursor.isNull(dSide1IngredientsIdx)) {
                            dSide1Ingredients = null;
                        } else {
                            dSide1Ingredients = cursor.getString(dSide1IngredientsIdx);
                        }
                        String dSide1Calories;
                        if (cursor.isNull(dSide1CaloriesIdx)) {
                            dSide1Calories = null;
                        } else {
                            dSide1Calories = cursor.getString(dSide1CaloriesIdx);
                        }
                        String dSide2Name;
                        if (cursor.isNull(dSide2NameIdx)) {
                            dSide2Name = null;
                        } else {
                            dSide2Name = cursor.getString(dSide2NameIdx);
                        }
                        String dSide2Ingredients;
                        if (cursor.isNull(dSide2IngredientsIdx)) {
                            dSide2Ingredients = null;
                        } else {
                            dSide2Ingredients = cursor.getString(dSide2IngredientsIdx);
                        }
                        String dSide2Calories;
                        if (cursor.isNull(dSide2CaloriesIdx)) {
                            dSide2Calories = null;
                        } else {
                            dSide2Calories = cursor.getString(dSide2CaloriesIdx);
                        }
                        String dIllustrate;
                        if (cursor.isNull(dIllustrateIdx)) {
                            dIllustrate = null;
                        } else {
                            dIllustrate = cursor.getString(dIllustrateIdx);
                        }
                        SlimmingMealEntity dinner = new SlimmingMealEntity(dMainName, dMainIngredients, dMainCalories, dSide1Name, dSide1Ingredients, dSide1Calories, dSide2Name, dSide2Ingredients, dSide2Calories, dIllustrate);
                        // Assigned only inside the moveToFirst branch, so the returned value is
                        // either a fully built entity or null, never a partial one.
                        entity = new AiSlimmingDietEntity(userId, date, dayTotalCalories, breakfast, lunch, dinner);
                    }
                    // Callers have to handle null here, unlike case 0, where no match gives an
                    // empty list.
                    return entity;
                } finally {
                    cursor.close();
                    // Runs whether or not a row was found, so the query is released on both the
                    // found and the empty path.
                    q.release();
                }
            }
            // Scalar mapping that reads column 0 of the first row by position, so the value of
            // interest must be the query's first selected column.
            case 2: {
                // The database is cast and the query run exactly as in the other branches; only
                // the reading of the cursor differs.
                AppDatabase_Impl db = (AppDatabase_Impl) database.primary;
                androidx.room.RoomSQLiteQuery q = query;
                // This branch looks up no column names, so it works for any query whose first
                // column holds the value, whatever that column is called.
                Cursor cursor = androidx.room.util.DBUtil.query(db, q, false, null);
                try {
                    // Starts as null and stays null both for an empty result and for a first row
                    // whose column 0 is NULL.
                    Integer result = null;
                    // An empty result skips straight to returning null; rows after the first are
                    // never read.
                    if (cursor.moveToFirst()) {
                        // getInt cannot return null, so this check is what lets an SQL NULL reach
                        // the caller as null. For example, an aggregate over no rows yields one
                        // row holding NULL, which comes back here as null rather than 0.
                        if (!cursor.isNull(0)) {
                            result = Integer.valueOf(cursor.getInt(0));
                        }
                    }
                    // The result is a boxed Integer, so callers must check it for null before
                    // unboxing or compare it with equals.
                    return result;
                } finally {
                    cursor.close();
                    q.release();
                }
            }
            // Reached for any kind other than 0, 1 or 2; reads column 0 of every row as text,
            // again by position.
            default: {
                AppDatabase_Impl db = (AppDatabase_Impl) database.primary;
                androidx.room.RoomSQLiteQuery q = query;
                // Same helper call; rows are read by position only, so the query may select more
                // columns, but only the first is used.
                Cursor cursor = androidx.room.util.DBUtil.query(db, q, false, null);
                try {
                    // Sized from the row count as in case 0; an empty result gives an empty list.
                    ArrayList<String> list = new ArrayList<>(cursor.getCount());
                    // Walks every row once from the start; the loop leaves the cursor past the
                    // last row, which does no harm because the cursor is closed next.
                    while (cursor.moveToNext()) {
                        String item;
                        // NULL entries are kept as null elements rather than skipped, so the list
                        // length always equals the row count: rows a, NULL, b give a list of three
                        // with null in the middle.
                        if (cursor.isNull(0)) {
                            item = null;
                        } else {
                            // getString is reached only for non-NULL values, so each element is
                            // either the stored text or null.
                            item = cursor.getString(0);
                        }
                        list.add(item);
                    }
                    // The list follows cursor order, so any ORDER BY in the query decides the
                    // order callers see.
                    return list;
                } finally {
                    // Same cleanup order as the other branches; it runs after success and after an
                    // exception from the loop alike.
                    cursor.close();
                    q.release();
                }
            }
        }
    }
}
