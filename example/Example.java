/*
 * Prints three resource ids as eight hex digits, then reads two index constants and prints each
 * with the attribute id stored at that position of the FontFamilyFont array.
 */
import androidx.viewpager.R;

/** Reads resource ids and a styleable table from R, as library code does. */
public class Example {
    public static void main(String[] args) {
        System.out.printf("layout notification_action: 0x%08x%n", R.layout.notification_action);
        System.out.printf("string status_bar_notification_info_overflow: 0x%08x%n",
                R.string.status_bar_notification_info_overflow);
        System.out.printf("dimen notification_action_icon_size: 0x%08x%n", R.dimen.notification_action_icon_size);

        // The styleable entry is an array of attribute ids, while the *_fontWeight constants are
        // positions in that array.
        int[] font = R.styleable.FontFamilyFont;
        int appWeight = R.styleable.FontFamilyFont_fontWeight;
        // The android_ form refers to a separate slot in the same array.
        int frameworkWeight = R.styleable.FontFamilyFont_android_fontWeight;
        System.out.printf("FontFamilyFont_fontWeight: index %d, attr 0x%08x%n", appWeight, font[appWeight]);
        System.out.printf("FontFamilyFont_android_fontWeight: index %d, attr 0x%08x%n",
                frameworkWeight, font[frameworkWeight]);
    }
}
