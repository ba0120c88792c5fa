/*
 * Checks the Moshi adapter for SportSkin against JSON shaped like the server's. It covers which
 * fields are required, which take defaults when absent, and that unknown fields are skipped. The
 * adapter comes from a Moshi built with no added factories. Equality of SportSkin values decides
 * each comparison.
 */
package com.pritezo.melritec.pro.model.sport.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

/** The sport-skin list of the sport-push screen, read from the server's JSON. */
public class SportSkinJsonAdapterTest {

    private final JsonAdapter<SportSkin> adapter = new Moshi.Builder().build().adapter(SportSkin.class);

    @Test
    public void readsAFullSkinAndWritesItBack() throws Exception {
        String json = "{\"skinNum\":3,\"binUrl\":\"https://cdn.example.test/s3.bin\",\"binSize\":40960,"
                + "\"imgUrl\":\"https://cdn.example.test/s3.png\",\"existLocally\":true,\"extra\":[1,2]}";
        SportSkin skin = adapter.fromJson(json);
        // The unknown field extra is skipped. Reading back what toJson wrote gives an equal value.
        assertEquals(new SportSkin(3, "https://cdn.example.test/s3.bin", 40960L, "https://cdn.example.test/s3.png", true), skin);
        assertEquals(skin, adapter.fromJson(adapter.toJson(skin)));
    }

    @Test
    public void optionalFieldsTakeTheirDefaults() throws Exception {
        // binSize and existLocally are absent and imgUrl is an explicit null, and none of these
        // causes a failure.
        SportSkin skin = adapter.fromJson("{\"binUrl\":\"u\",\"skinNum\":1,\"imgUrl\":null}");
        assertEquals(0L, skin.getBinSize());
        assertNull(skin.getImgUrl());
        assertFalse(skin.getExistLocally());
        // existLocally is read when it is given, so the false above is only its default.
        assertTrue(adapter.fromJson("{\"binUrl\":\"u\",\"skinNum\":1,\"binSize\":7,\"imgUrl\":\"i\",\"existLocally\":true}").getExistLocally());
    }

    @Test
    public void aSkinWithoutItsBinOrNumberIsRejected() {
        // A missing binUrl, a missing skinNum and a null skinNum each throw.
        assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"skinNum\":1}"));
        assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"binUrl\":\"u\"}"));
        assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"skinNum\":null,\"binUrl\":\"u\"}"));
    }
}
