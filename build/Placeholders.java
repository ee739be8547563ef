/*
 * Generates placeholder PNGs and a WAV loop under the resource folder named by the first argument.
 * main calls shape once per image and tune once for the sound. Each call builds its bytes in
 * memory, creates the parent folder, then writes one file. The path given to shape picks both the
 * density folder and the file name, and shape adds ".png".
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import javax.imageio.ImageIO;

/**
 * Writes the app's placeholder art and its background tune into a resource folder at build time
 * (kept out of git): one solid shape per picture, in colours that tell them apart.
 * Args: the res folder to fill, e.g. target/generated-res.
 */
public class Placeholders {
    public static void main(String[] args) throws IOException {
        File res = new File(args[0]);
        shape(res, "mipmap-xxhdpi/ic_launcher", 144, "E8A33D", "circle");
        shape(res, "mipmap-xxhdpi/tishi", 144, "F2B233", "circle");   // hint: amber
        shape(res, "mipmap-xxhdpi/dui", 144, "3DB36B", "circle");     // right: green
        shape(res, "mipmap-xxhdpi/cuowu", 144, "E04848", "circle");   // wrong: red
        shape(res, "drawable-xxhdpi/cir_4a889e", 96, "4A889E", "circle");
        shape(res, "drawable-xxhdpi/cir_c7c7c7", 96, "C7C7C7", "circle");
        shape(res, "drawable-xxhdpi/cir_black", 96, "333333", "circle");
        shape(res, "drawable-xxhdpi/rect_dedee4_50", 96, "DEDEE4", "round");
        shape(res, "drawable-xxhdpi/shape_oval", 48, "5AAAFA", "circle");
        shape(res, "drawable-xxhdpi/shape_ring", 48, "999999", "ring");
        shape(res, "drawable-xxhdpi/ic_tab_play", 72, "333333", "square");
        shape(res, "drawable-xxhdpi/ic_tab_mine", 72, "333333", "circle");
        shape(res, "drawable-xxhdpi/ic_back", 72, "333333", "triangle");
        tune(new File(res, "raw/bg.wav"));
    }

    static void shape(File res, String name, int size, String rgb, String kind) throws IOException {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // Parsed as 0xRRGGBB; Color(int) makes the colour opaque, while pixels left undrawn in the
        // ARGB image stay transparent.
        g.setColor(new Color(Integer.parseInt(rgb, 16)));
        switch (kind) {
            case "circle": g.fillOval(0, 0, size, size); break;
            // For size 48 the stroke is 4.8 px wide on an oval at 4,4 with a 38 px box, so the
            // stroke's outer half still fits inside the image.
            case "ring": g.setStroke(new BasicStroke(size / 10f)); g.drawOval(size / 10, size / 10, size * 8 / 10, size * 8 / 10); break;
            case "round": g.fillRoundRect(0, 0, size, size, size / 2, size / 2); break;
            // For size 72 the points are (54,12), (18,36) and (54,60), so the tip points left.
            case "triangle": g.fillPolygon(new int[]{size * 3 / 4, size / 4, size * 3 / 4}, new int[]{size / 6, size / 2, size * 5 / 6}, 3); break;
            // Any other kind, "square" included, is a square inset by an eighth on each side: 9 px
            // in and 54 px wide at size 72.
            default: g.fillRect(size / 8, size / 8, size * 3 / 4, size * 3 / 4);
        }
        g.dispose();
        File out = new File(res, name + ".png");
        out.getParentFile().mkdirs();
        ImageIO.write(image, "png", out);
    }

    /** Four seconds of a quiet two-note loop, 16-bit mono PCM at 22.05 kHz. */
    static void tune(File out) throws IOException {
        // Four seconds at this rate is 88200 samples of 2 bytes each.
        int rate = 22050, samples = rate * 4;
        ByteBuffer pcm = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < samples; i++) {
            // i / 11025 counts half-seconds, so the pitch alternates every half second, eight
            // notes in all.
            double freq = (i / (rate / 2)) % 2 == 0 ? 523.25 : 659.25;
            pcm.putShort((short) (Math.sin(2 * Math.PI * freq * i / rate) * 3000));
        }
        // The 44-byte header holds the RIFF size (36 plus the data length) and a 16-byte fmt
        // chunk: format 1, one channel, the rate, byte rate 44100, block align 2 and 16 bits. It
        // ends with the data length 176400.
        ByteBuffer wav = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(samples * 2);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(wav.array());
        bytes.write(pcm.array());
        out.getParentFile().mkdirs();
        Files.write(out.toPath(), bytes.toByteArray());
    }
}
