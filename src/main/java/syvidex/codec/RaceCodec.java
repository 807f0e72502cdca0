/*
 * Translates Race constants to and from integer codes between 1 and 111 for kotlinx.serialization.
 * The numbering has gaps, and serialize and deserialize keep mirrored tables that must list the
 * same pairs, since each constant's number is the only link between the two directions. Reading is
 * lenient: any unlisted code becomes SON, so a stored unknown number is turned into SON on read
 * and is written back later as 90 rather than as the number that was stored.
 */
package syvidex.codec;

import bramevel.hit.Race;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializer for Race, written as an integer code; unknown codes read as SON. */
public final class RaceCodec implements KSerializer {

    /** Singleton instance. */
    public static final RaceCodec INSTANCE = new RaceCodec();

    /**
     * DESCRIPTOR is read on each call, so it is returned even though INSTANCE is created before
     * DESCRIPTOR is assigned during class initialization.
     */
    @Override
    public final SerialDescriptor getDescriptor() { return DESCRIPTOR; }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        Race value = (Race) o;
        int code = 0;
        // Each case assigns one code; a null value throws NullPointerException from the switch,
        // and a constant with no case here keeps the initial 0, which deserialize reads as SON.
        switch (value) {
            case SBT:  code = 1;  break;
            case RBT:  code = 2;  break;
            case JER:  code = 3;  break;
            case BV:   code = 4;  break;
            case RVA:  code = 5;  break;
            case RV:   code = 6;  break;
            // Codes 7 and 8 are not assigned; RDN continues at 9.
            case RDN:  code = 9;  break;
            case DSN:  code = 10; break;
            case FL:   code = 11; break;
            case GV:   code = 12; break;
            case PIN:  code = 13; break;
            case HIN:  code = 14; break;
            case MW:   code = 15; break;
            case VW:   code = 16; break;
            case LMP:  code = 17; break;
            case BVA:  code = 18; break;
            case AS:   code = 19; break;
            case VR:   code = 20; break;
            case CHA:  code = 21; break;
            case LIM:  code = 22; break;
            case WBB:  code = 23; break;
            case BA:   code = 24; break;
            case MA:   code = 25; break;
            case SAL:  code = 26; break;
            case MON:  code = 27; break;
            case AU:   code = 28; break;
            // 29 and 30 are unassigned; PIE resumes at 31.
            case PIE:  code = 31; break;
            case CHI:  code = 32; break;
            case ROM:  code = 33; break;
            case MAR:  code = 34; break;
            case WP:   code = 35; break;
            case BBL:  code = 36; break;
            // Codes 37 to 40 are skipped before DA at 41.
            case DA:   code = 41; break;
            case AA:   code = 42; break;
            case HE:   code = 43; break;
            case SH:   code = 44; break;
            case HLD:  code = 45; break;
            case WB:   code = 46; break;
            case GAL:  code = 47; break;
            case LR:   code = 48; break;
            case BGA:  code = 49; break;
            case LG:   code = 50; break;
            case BRA:  code = 51; break;
            case NOR:  code = 52; break;
            case UST:  code = 53; break;
            case ZEB:  code = 54; break;
            case GRV:  code = 55; break;
            case DEX:  code = 56; break;
            case WGA:  code = 57; break;
            case LH:   code = 58; break;
            case SD:   code = 59; break;
            case FR:   code = 60; break;
            case TUX:  code = 61; break;
            // 62 to 64 are unassigned; TLM starts again at 65.
            case TLM:  code = 65; break;
            case FLF:  code = 66; break;
            case UCK:  code = 67; break;
            case BLA:  code = 68; break;
            case WIT:  code = 69; break;
            case LAK:  code = 70; break;
            case RHV:  code = 71; break;
            case AT:   code = 72; break;
            case GR:   code = 73; break;
            case PIF:  code = 74; break;
            case PS:   code = 75; break;
            case GVF:  code = 76; break;
            case BVF:  code = 77; break;
            case RBF:  code = 78; break;
            case HWF:  code = 79; break;
            case MWF:  code = 80; break;
            case VWF:  code = 81; break;
            case LPF:  code = 82; break;
            case BRN:  code = 83; break;
            case BAZ:  code = 84; break;
            case AO:   code = 85; break;
            case BE:   code = 86; break;
            case WL:   code = 87; break;
            case BIS:  code = 88; break;
            case YAK:  code = 89; break;
            // SON at 90 is also the fallback in deserialize, so writing a value that fell back
            // produces 90, not the number that was read.
            case SON:  code = 90; break;
            case TAU:  code = 91; break;
            case IND:  code = 92; break;
            case TIN:  code = 93; break;
            case WAG:  code = 94; break;
            // 95 and 96 are skipped; XFF begins the block 97 to 99.
            case XFF:  code = 97; break;
            case XFM:  code = 98; break;
            case XMM:  code = 99; break;
            // From here codes pass 99 and run contiguously from 100 to 111 with no further gaps.
            case EVO:  code = 100; break;
            case BLH:  code = 101; break;
            case TLH:  code = 102; break;
            case MGR:  code = 103; break;
            case WSH:  code = 104; break;
            case MUR:  code = 105; break;
            case EBS:  code = 106; break;
            case ERI:  code = 107; break;
            case PAR:  code = 108; break;
            case XZF:  code = 109; break;
            case XZM:  code = 110; break;
            // 111 is the highest code; a new constant needs a number here and a matching case in
            // deserialize, or it round-trips as SON.
            case XZZ:  code = 111; break;
        }
        // The code is written as a plain int with no bounds check.
        encoder.encodeInt(code);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // decodeInt supplies the raw number; nothing limits it to 1 to 111 before the switch, so
        // out-of-range values go to the default.
        int code = decoder.decodeInt();
        switch (code) {
            // Cases mirror the serialize table pair for pair, 1 for SBT through 111 for XZZ.
            case 1:   return Race.SBT;
            case 2:   return Race.RBT;
            case 3:   return Race.JER;
            case 4:   return Race.BV;
            case 5:   return Race.RVA;
            case 6:   return Race.RV;
            // 7 and 8 have no case and fall to the default.
            case 9:   return Race.RDN;
            case 10:  return Race.DSN;
            case 11:  return Race.FL;
            case 12:  return Race.GV;
            case 13:  return Race.PIN;
            case 14:  return Race.HIN;
            case 15:  return Race.MW;
            case 16:  return Race.VW;
            case 17:  return Race.LMP;
            case 18:  return Race.BVA;
            case 19:  return Race.AS;
            case 20:  return Race.VR;
            case 21:  return Race.CHA;
            case 22:  return Race.LIM;
            case 23:  return Race.WBB;
            case 24:  return Race.BA;
            case 25:  return Race.MA;
            case 26:  return Race.SAL;
            case 27:  return Race.MON;
            case 28:  return Race.AU;
            // 29 and 30 fall through to the default, yielding SON.
            case 31:  return Race.PIE;
            case 32:  return Race.CHI;
            case 33:  return Race.ROM;
            case 34:  return Race.MAR;
            case 35:  return Race.WP;
            case 36:  return Race.BBL;
            // 37 to 40 likewise yield SON.
            case 41:  return Race.DA;
            case 42:  return Race.AA;
            case 43:  return Race.HE;
            case 44:  return Race.SH;
            case 45:  return Race.HLD;
            case 46:  return Race.WB;
            case 47:  return Race.GAL;
            case 48:  return Race.LR;
            case 49:  return Race.BGA;
            case 50:  return Race.LG;
            case 51:  return Race.BRA;
            case 52:  return Race.NOR;
            case 53:  return Race.UST;
            case 54:  return Race.ZEB;
            case 55:  return Race.GRV;
            case 56:  return Race.DEX;
            case 57:  return Race.WGA;
            case 58:  return Race.LH;
            case 59:  return Race.SD;
            case 60:  return Race.FR;
            case 61:  return Race.TUX;
            // 62 to 64 are not matched and become SON.
            case 65:  return Race.TLM;
            case 66:  return Race.FLF;
            case 67:  return Race.UCK;
            case 68:  return Race.BLA;
            case 69:  return Race.WIT;
            case 70:  return Race.LAK;
            case 71:  return Race.RHV;
            case 72:  return Race.AT;
            case 73:  return Race.GR;
            case 74:  return Race.PIF;
            case 75:  return Race.PS;
            case 76:  return Race.GVF;
            case 77:  return Race.BVF;
            case 78:  return Race.RBF;
            case 79:  return Race.HWF;
            case 80:  return Race.MWF;
            case 81:  return Race.VWF;
            case 82:  return Race.LPF;
            case 83:  return Race.BRN;
            case 84:  return Race.BAZ;
            case 85:  return Race.AO;
            case 86:  return Race.BE;
            case 87:  return Race.WL;
            case 88:  return Race.BIS;
            case 89:  return Race.YAK;
            // Code 90 returns SON explicitly, the same result the default gives, so after decoding
            // a stored 90 cannot be told apart from an unknown code.
            case 90:  return Race.SON;
            case 91:  return Race.TAU;
            case 92:  return Race.IND;
            case 93:  return Race.TIN;
            case 94:  return Race.WAG;
            // 95 and 96 reach the default.
            case 97:  return Race.XFF;
            case 98:  return Race.XFM;
            case 99:  return Race.XMM;
            // Three-digit codes 100 to 111 map one to one with no gaps.
            case 100: return Race.EVO;
            case 101: return Race.BLH;
            case 102: return Race.TLH;
            case 103: return Race.MGR;
            case 104: return Race.WSH;
            case 105: return Race.MUR;
            case 106: return Race.EBS;
            case 107: return Race.ERI;
            case 108: return Race.PAR;
            case 109: return Race.XZF;
            case 110: return Race.XZM;
            case 111: return Race.XZZ;
            // Fallback for 0, negatives, gaps and anything above 111: for example codes 7, 0 and
            // 200 each return SON instead of throwing, unlike the strict readers for other enums.
            default:  return Race.SON;
        }
    }

    /** Primitive descriptor named "Race". */
    public static final SerialDescriptor DESCRIPTOR =
        SerialDescriptorsKt.PrimitiveSerialDescriptor("Race", PrimitiveKind.INT.INSTANCE);
}
