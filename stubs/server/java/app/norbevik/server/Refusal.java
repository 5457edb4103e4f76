// Stand-in sync server: a request refused with a status and an error key, answered as {"key": ...}.
package app.norbevik.server;

final class Refusal extends RuntimeException {
    final int status;
    final String key;

    Refusal(int status, String key) {
        super(key, null, false, false);
        this.status = status;
        this.key = key;
    }
}
