/*
 * Checks that LifoBlockingDeque hands out the most recently offered element first, whether it is
 * taken with remove or with the blocking take.
 */
package app.image;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LifoBlockingDequeTest {

    @Test
    public void theRequestOfferedLastIsTakenFirst() throws Exception {
        LifoBlockingDeque<String> queue = new LifoBlockingDeque<>();
        queue.offer("first");
        queue.offer("second");
        queue.offer("third");

        assertEquals("third", queue.remove());
        assertEquals("second", queue.take());
        assertEquals("first", queue.remove());
    }
}
