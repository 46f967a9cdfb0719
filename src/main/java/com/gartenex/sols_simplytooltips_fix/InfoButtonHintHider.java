/*
 * Removes tooltip lines made up only of the three key-icon glyphs plus ordinary or non-breaking
 * spaces. Each line first goes through a check of its component tree, which rules the line out as
 * soon as any literal text or known translation template holds another character. Only lines that
 * survive are flattened to a string and scanned. A line is removed only if it passes both checks
 * and contains at least one icon.
 */
package com.gartenex.sols_simplytooltips_fix;

import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentContents;
import net.minecraft.network.chat.contents.LiteralContents;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class InfoButtonHintHider {
    private static final char ICON_ALT = '\uAB41';

    private static final char ICON_CTRL = '\uAB48';

    private static final char ICON_CTRL_ALT = '\uAB49';

    private static final char NBSP = '\u00A0';

    @SubscribeEvent
    public void onItemTooltip(ItemTooltipEvent event) {
        event.getToolTip().removeIf(InfoButtonHintHider::isInfoButtonHint);
    }

    private static boolean isInfoButtonHint(Component line) {
        if (definitelyNotHint(line)) return false;
        return isOnlyIconsAndSpaces(line.getString());
    }

    /**
     * An empty line, or one of only spaces, returns false because no icon was seen.
     */
    private static boolean isOnlyIconsAndSpaces(String flat) {
        boolean sawIcon = false;
        for (int i = 0; i < flat.length(); i++) {
            char c = flat.charAt(i);
            if (c == ' ' || c == NBSP) continue;
            if (c == ICON_ALT || c == ICON_CTRL || c == ICON_CTRL_ALT) {
                sawIcon = true;
                continue;
            }
            return false;
        }
        return sawIcon;
    }

    // A line is ruled out if any of its own literal or translated text contains something other than icons and spaces
    private static boolean definitelyNotHint(Component component) {
        ComponentContents contents = component.m_214077_();
        if (contents instanceof LiteralContents lit) {
            if (hasForeignChar(lit.f_237368_(), /*formatPass=*/false)) return true;
        } else if (contents instanceof TranslatableContents tl) {
            // Translatable parts whose key the current language lacks, or whose template contains
            // '{', are not judged here; they fall through to the sibling checks and the
            // flattened-string test.
            Language lang = Language.m_128107_();
            String key = tl.m_237508_();
            if (lang.m_6722_(key)) {
                String template = lang.m_6834_(key);
                if (template.indexOf('{') < 0 && hasForeignChar(template, /*formatPass=*/true)) {
                    return true;
                }
            }
        }
        for (Component sibling : component.m_7360_()) {
            if (definitelyNotHint(sibling)) return true;
        }
        return false;
    }

    // With formatPass set, %s, %n$s and %% placeholders are skipped rather than counted as foreign
    private static boolean hasForeignChar(String s, boolean formatPass) {
        // Example with formatPass set: in "%1$s %%" the digits and '$' are skipped to reach 's',
        // and "%%" jumps to its second '%', so nothing is foreign; "%d" or a trailing '%' returns
        // true.
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == ' ' || c == NBSP) continue;
            if (c == ICON_ALT || c == ICON_CTRL || c == ICON_CTRL_ALT) continue;
            if (formatPass && c == '%') {
                int j = i + 1;
                while (j < s.length()
                        && (Character.isDigit(s.charAt(j)) || s.charAt(j) == '$')) j++;
                if (j < s.length() && (s.charAt(j) == 's' || s.charAt(j) == '%')) {
                    i = j;
                    continue;
                }
            }
            return true;
        }
        return false;
    }
}
