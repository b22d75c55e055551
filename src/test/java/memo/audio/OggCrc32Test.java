package memo.audio;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class OggCrc32Test {
    @Test
    public void matchesTheOggPageChecksum() {
        // CRC-32/MPEG-2 style table (poly 0x04C11DB7, MSB first) with init 0 and no final xor: check value of "123456789"
        assertEquals(0x89A1897F, OggCrc32.crc32("123456789".getBytes(StandardCharsets.US_ASCII)));
    }
}
