import me.evroro.zebra.commons.ReturnX;
import me.evroro.zebra.commons.Symbols;

/**
 * Builds a success, a failed and an error result and prints each one's code, message and data.
 */
public class Example {
    public static void main(String[] args) {
        ReturnX[] results = {
            ReturnX.success(200, "found", "user-1"),
            ReturnX.failed(new IllegalArgumentException("bad id")),
            ReturnX.error(503, "store down")
        };
        for (ReturnX rx : results) {
            System.out.println(String.join(Symbols.COMMA,
                    String.valueOf(rx.getCode()), rx.getMessage(), String.valueOf(rx.getData())));
        }
    }
}
