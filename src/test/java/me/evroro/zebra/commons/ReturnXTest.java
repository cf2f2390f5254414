/*
 * Checks ReturnX's success, failed and error factories against the DefaultReturnStatus defaults,
 * its chained setters, a Java serialization round trip, and Symbols.COMMA joining and splitting.
 * Each test builds its own results, so no state is shared and the tests can run in any order. The
 * assertResult helper compares only code and message.
 */
package me.evroro.zebra.commons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import org.junit.jupiter.api.Test;

class ReturnXTest {

    private static void assertResult(DefaultReturnStatus status, ReturnX rx) {
        assertEquals(status.getCode(), rx.getCode());
        assertEquals(status.getMessage(), rx.getMessage());
    }

    @Test
    void successTakesDefaultsAndGivenValues() {
        // Taken before the factory call so that, with the later clock read, it brackets the moment
        // the result stamps its time.
        long before = System.currentTimeMillis();
        ReturnX rx = ReturnX.success();
        assertResult(DefaultReturnStatus.SUCCESS, rx);
        assertTrue(rx.getTime() >= before && rx.getTime() <= System.currentTimeMillis());
        assertEquals(DefaultReturnStatus.SUCCESS.getCode(), ReturnX.success("done").getCode());
        assertEquals("done", ReturnX.success("done").getMessage());
        ReturnX full = ReturnX.success(201, "created", "id");
        // List.of rejects nulls, so a null getter here throws NullPointerException rather than
        // failing the comparison.
        assertEquals(List.of(201, "created", "id"), List.of(full.getCode(), full.getMessage(), full.getData()));
    }

    @Test
    void failedTakesFailedDefaultsAndExceptionMessage() {
        assertResult(DefaultReturnStatus.FAILED, ReturnX.failed());
        assertEquals(DefaultReturnStatus.FAILED.getCode(), ReturnX.failed("no").getCode());
        assertEquals(401, ReturnX.failed(401, "denied").getCode());
        ReturnX full = ReturnX.failed(401, "denied", 7);
        assertEquals(List.of(401, "denied", 7), List.of(full.getCode(), full.getMessage(), full.getData()));
        ReturnX rx = ReturnX.failed(new IllegalStateException("boom"));
        assertEquals(List.of(DefaultReturnStatus.FAILED.getCode(), "boom"), List.of(rx.getCode(), rx.getMessage()));
        // A message-less exception gives a null message, which List.of could not hold, hence
        // assertNull.
        assertNull(ReturnX.failed(new IllegalStateException()).getMessage());
    }

    @Test
    void errorTakesErrorDefaultsAndExceptionMessage() {
        assertResult(DefaultReturnStatus.ERROR, ReturnX.error());
        assertEquals(DefaultReturnStatus.ERROR.getCode(), ReturnX.error("down").getCode());
        assertEquals(503, ReturnX.error(503, "down").getCode());
        ReturnX rx = ReturnX.error(new RuntimeException("io"));
        assertEquals(List.of(DefaultReturnStatus.ERROR.getCode(), "io"), List.of(rx.getCode(), rx.getMessage()));
    }

    @Test
    void fluentSettersKeepEachValue() {
        // Each setter returns the result itself so the calls chain, and setting data first shows
        // later setters leave it in place.
        ReturnX rx = new ReturnX<String>().data("x").code(1).message("m").time(5L);
        assertEquals(List.of(1, "m", 5L, "x"), List.of(rx.getCode(), rx.getMessage(), rx.getTime(), rx.getData()));
    }

    @Test
    void serializationKeepsAllFields() throws Exception {
        // Overwriting the creation time with a fixed value lets the deserialized time be compared
        // exactly.
        ReturnX rx = ReturnX.success(201, "created", List.of("a")).time(9L);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(rx);
        }
        ReturnX back = (ReturnX) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(List.of(201, "created", 9L, List.of("a")),
                List.of(back.getCode(), back.getMessage(), back.getTime(), back.getData()));
    }

    @Test
    void commaJoinsAndSplits() {
        assertEquals("a,b", String.join(Symbols.COMMA, "a", "b"));
        // String.split takes a regular expression; a comma has no special meaning there, so it
        // splits on each literal comma.
        assertEquals(List.of("a", "b"), List.of("a,b".split(Symbols.COMMA)));
    }
}
