/*
 * Holds a fixed table of numbers. There are 340 int constants, whose values lie between 0 and 0x42
 * (66). There are also a long series of int arrays of hex values, two of which are empty. The int
 * fields are compile-time constants, so javac copies their values into each caller. The arrays are
 * built once when the class is initialized and are then shared by every reader. Many names hold
 * the same value, and several arrays repeat entries or whole contents, so neither a value nor an
 * array's contents identify which field they came from.
 */
package app.res;

/* ====================================================================
 * Resource Identifiers
 * ==================================================================== */

public final class ResourceIds
{

	// Fields
	// ------------------------------------------------------------------------

	public static final int RES_A0 = 0x00000003;
	/**
	 * RES_A2 holds 4, the same value as RES_B0. Like every int field here, it is a static final
	 * int set from a literal, so it is a compile-time constant inlined into callers. A changed
	 * value reaches only code that is recompiled. Two names with equal values, such as these two,
	 * cannot both be case labels of one switch, because Java rejects duplicate case constants.
	 */
	public static final int RES_A2 = 0x00000004;
	/**
	 * 0x0000000a is 10. RES_A4 starts a run of uppercase names ending in 4 that rises by one per
	 * letter: B4 11, C4 12, up to R4 at 0x1b = 27. The lowercase a4 through n4 hold 0 through 13,
	 * so RES_k4 also equals 10.
	 */
	public static final int RES_A4 = 0x0000000a;
	public static final int RES_A6 = 0x00000005;
	/**
	 * 0x29 is 41. The names ending in 7 form one ascending run. It starts with lowercase a7 at
	 * 0x0f = 15 and goes up to z7 at 0x28 = 40. It then carries on with uppercase A7 here at 41,
	 * B7 at 42, and so on, one per letter.
	 */
	public static final int RES_A7 = 0x00000029;
	public static final int RES_B0 = 0x00000004;
	public static final int RES_B2 = 0x00000005;
	public static final int RES_B3 = 0x00000000;
	public static final int RES_B4 = 0x0000000b;
	/**
	 * B5 opens the uppercase 5 run at 0, which rises to K5 at 9. U5 through Z5 restart at 0 and
	 * reach 5, and n5 through w5 count 0 to 9 again. Zero is therefore also held by d5, i5 and k5,
	 * among others.
	 */
	public static final int RES_B5 = 0x00000000;
	public static final int RES_B6 = 0x00000006;
	public static final int RES_B7 = 0x0000002a;
	public static final int RES_C0 = 0x00000005;
	public static final int RES_C2 = 0x00000006;
	public static final int RES_C3 = 0x00000001;
	public static final int RES_C4 = 0x0000000c;
	public static final int RES_C5 = 0x00000001;
	public static final int RES_C6 = 0x00000007;
	public static final int RES_C7 = 0x0000002b;
	public static final int RES_D0 = 0x00000006;
	public static final int RES_D2 = 0x00000007;
	public static final int RES_D3 = 0x00000002;
	public static final int RES_D4 = 0x0000000d;
	public static final int RES_D5 = 0x00000002;
	public static final int RES_D6 = 0x00000008;
	public static final int RES_D7 = 0x0000002c;
	public static final int RES_E0 = 0x00000007;
	public static final int RES_E2 = 0x00000008;
	public static final int RES_E4 = 0x0000000e;
	public static final int RES_E5 = 0x00000003;
	public static final int RES_E6 = 0x00000009;
	public static final int RES_E7 = 0x0000002d;
	/**
	 * The single-letter names count up from 0 in groups that each restart at zero. F through Q
	 * hold 0 to 11, U and V hold 0 and 1, X, Y and Z hold 0 to 2, l through s hold 0 to 7, and v,
	 * w and x hold 0 to 2. As a result RES_F, RES_U, RES_X, RES_l and RES_v are all 0.
	 */
	public static final int RES_F = 0x00000000;
	public static final int RES_F0 = 0x00000008;
	public static final int RES_F2 = 0x00000009;
	public static final int RES_F3 = 0x00000000;
	public static final int RES_F4 = 0x0000000f;
	public static final int RES_F5 = 0x00000004;
	public static final int RES_F6 = 0x0000000a;
	public static final int RES_F7 = 0x0000002e;
	public static final int RES_G = 0x00000001;
	public static final int RES_G0 = 0x00000009;
	public static final int RES_G2 = 0x0000000a;
	public static final int RES_G3 = 0x00000001;
	public static final int RES_G4 = 0x00000010;
	public static final int RES_G5 = 0x00000005;
	/**
	 * 0x0c is 12. The uppercase 6 run climbs by one from A6 at 5 to F6 at 10, then G6 skips 11 and
	 * H6 skips 13. The separate run from L6, restarting at 0, does reach 11 with W6 and 13 with
	 * Y6.
	 */
	public static final int RES_G6 = 0x0000000c;
	public static final int RES_G7 = 0x0000002f;
	public static final int RES_H = 0x00000002;
	public static final int RES_H0 = 0x0000000a;
	public static final int RES_H2 = 0x0000000b;
	public static final int RES_H3 = 0x00000002;
	public static final int RES_H4 = 0x00000011;
	public static final int RES_H5 = 0x00000006;
	public static final int RES_H6 = 0x0000000e;
	public static final int RES_H7 = 0x00000030;
	public static final int RES_I = 0x00000003;
	public static final int RES_I0 = 0x0000000b;
	public static final int RES_I2 = 0x0000000c;
	public static final int RES_I4 = 0x00000012;
	public static final int RES_I5 = 0x00000007;
	public static final int RES_I7 = 0x00000031;
	public static final int RES_J = 0x00000004;
	public static final int RES_J0 = 0x0000000c;
	public static final int RES_J2 = 0x0000000d;
	public static final int RES_J4 = 0x00000013;
	public static final int RES_J5 = 0x00000008;
	public static final int RES_J6 = 0x00000000;
	public static final int RES_J7 = 0x00000032;
	public static final int RES_K = 0x00000005;
	public static final int RES_K0 = 0x0000000d;
	/**
	 * Names ending in 1 come in short groups that each start at 0: K1 and L1, O1 alone, T1 to V1,
	 * p1 and q1, and s1 to u1. The lowercase a1 to l1 names are the exception, since they continue
	 * the count from Z0.
	 */
	public static final int RES_K1 = 0x00000000;
	public static final int RES_K2 = 0x0000000e;
	public static final int RES_K4 = 0x00000014;
	public static final int RES_K5 = 0x00000009;
	public static final int RES_K7 = 0x00000033;
	public static final int RES_L = 0x00000006;
	public static final int RES_L0 = 0x0000000e;
	public static final int RES_L1 = 0x00000001;
	public static final int RES_L2 = 0x0000000f;
	public static final int RES_L4 = 0x00000015;
	/**
	 * RES_L6 and RES_J6 are both 0. From here each letter adds one: M6 1, N6 2, up to Z6 at 0x0e =
	 * 14, which is the same number H6 holds.
	 */
	public static final int RES_L6 = 0x00000000;
	public static final int RES_L7 = 0x00000034;
	public static final int RES_M = 0x00000007;
	public static final int RES_M0 = 0x0000000f;
	public static final int RES_M2 = 0x00000010;
	public static final int RES_M4 = 0x00000016;
	public static final int RES_M6 = 0x00000001;
	public static final int RES_M7 = 0x00000035;
	public static final int RES_N = 0x00000008;
	public static final int RES_N0 = 0x00000010;
	/**
	 * 0x13 is 19. The uppercase 2 run goes from A2 at 4 to M2 at 0x10 = 16, one per letter, then
	 * jumps here to 19 and O2 to 20, so no name in this run holds 17 or 18.
	 */
	public static final int RES_N2 = 0x00000013;
	public static final int RES_N4 = 0x00000017;
	public static final int RES_N6 = 0x00000002;
	public static final int RES_N7 = 0x00000036;
	public static final int RES_O = 0x00000009;
	public static final int RES_O0 = 0x00000011;
	public static final int RES_O1 = 0x00000000;
	public static final int RES_O2 = 0x00000014;
	public static final int RES_O4 = 0x00000018;
	public static final int RES_O6 = 0x00000003;
	public static final int RES_O7 = 0x00000037;
	public static final int RES_P = 0x0000000a;
	public static final int RES_P0 = 0x00000012;
	public static final int RES_P4 = 0x00000019;
	public static final int RES_P6 = 0x00000004;
	public static final int RES_P7 = 0x00000038;
	public static final int RES_Q = 0x0000000b;
	public static final int RES_Q0 = 0x00000013;
	/**
	 * The names ending in 2 restart at 0 here: R2 1, S2 2, then U2 1, V2 2, W2 3, X2 4, Y2 6, Z2
	 * 7. Values in this stretch repeat earlier ones and skip 5.
	 */
	public static final int RES_Q2 = 0x00000000;
	public static final int RES_Q4 = 0x0000001a;
	public static final int RES_Q6 = 0x00000005;
	/**
	 * 0x3b is 59, while P7 above holds 0x38 = 56, so the run of names ending in 7 skips 57 and 58.
	 * It then resumes one per letter up to X7 at 0x42 = 66, the largest int value in the class.
	 */
	public static final int RES_Q7 = 0x0000003b;
	public static final int RES_R0 = 0x00000014;
	public static final int RES_R2 = 0x00000001;
	public static final int RES_R4 = 0x0000001b;
	public static final int RES_R6 = 0x00000006;
	public static final int RES_R7 = 0x0000003c;
	public static final int RES_S0 = 0x00000015;
	public static final int RES_S2 = 0x00000002;
	/**
	 * 0x1e is 30, and R4 before it holds 0x1b = 27, so 28 and 29 are skipped in the uppercase 4
	 * run. That run then goes on to W4 at 0x22 = 34.
	 */
	public static final int RES_S4 = 0x0000001e;
	public static final int RES_S6 = 0x00000007;
	public static final int RES_S7 = 0x0000003d;
	public static final int RES_T0 = 0x00000016;
	public static final int RES_T1 = 0x00000000;
	public static final int RES_T4 = 0x0000001f;
	public static final int RES_T6 = 0x00000008;
	public static final int RES_T7 = 0x0000003e;
	public static final int RES_U = 0x00000000;
	public static final int RES_U0 = 0x00000017;
	public static final int RES_U1 = 0x00000001;
	public static final int RES_U2 = 0x00000001;
	public static final int RES_U3 = 0x00000000;
	public static final int RES_U4 = 0x00000020;
	public static final int RES_U5 = 0x00000000;
	public static final int RES_U6 = 0x00000009;
	public static final int RES_U7 = 0x0000003f;
	public static final int RES_V = 0x00000001;
	public static final int RES_V0 = 0x00000018;
	public static final int RES_V1 = 0x00000002;
	public static final int RES_V2 = 0x00000002;
	public static final int RES_V3 = 0x00000001;
	public static final int RES_V4 = 0x00000021;
	public static final int RES_V5 = 0x00000001;
	public static final int RES_V6 = 0x0000000a;
	public static final int RES_V7 = 0x00000040;
	public static final int RES_W0 = 0x00000019;
	public static final int RES_W2 = 0x00000003;
	public static final int RES_W3 = 0x00000002;
	public static final int RES_W4 = 0x00000022;
	public static final int RES_W5 = 0x00000002;
	public static final int RES_W6 = 0x0000000b;
	public static final int RES_W7 = 0x00000041;
	public static final int RES_X = 0x00000000;
	public static final int RES_X0 = 0x0000001a;
	public static final int RES_X2 = 0x00000004;
	public static final int RES_X3 = 0x00000003;
	public static final int RES_X5 = 0x00000003;
	public static final int RES_X6 = 0x0000000c;
	public static final int RES_X7 = 0x00000042;
	public static final int RES_Y = 0x00000001;
	public static final int RES_Y0 = 0x0000001b;
	public static final int RES_Y2 = 0x00000006;
	public static final int RES_Y3 = 0x00000004;
	public static final int RES_Y5 = 0x00000004;
	public static final int RES_Y6 = 0x0000000d;
	public static final int RES_Z = 0x00000002;
	/**
	 * Z0 at 0x1c = 28 closes the uppercase 0 run, which starts at A0 with 3 and adds one per
	 * letter. The count carries on into the lowercase names ending in 1, with a1 at 0x1d = 29.
	 */
	public static final int RES_Z0 = 0x0000001c;
	public static final int RES_Z2 = 0x00000007;
	public static final int RES_Z5 = 0x00000005;
	public static final int RES_Z6 = 0x0000000e;
	/**
	 * Z7 holds 0. Every other name ending in 7 lies between 15 and 66, so this suffix does not
	 * bound the value.
	 */
	public static final int RES_Z7 = 0x00000000;
	/**
	 * RES_a0 and RES_A0 are separate fields, because Java names are case-sensitive, yet both hold
	 * 3. The lowercase 0 run, from a0 at 3 to r0 at 0x14 = 20, repeats the first eighteen values
	 * of the uppercase run.
	 */
	public static final int RES_a0 = 0x00000003;
	public static final int RES_a1 = 0x0000001d;
	public static final int RES_a3 = 0x00000008;
	public static final int RES_a4 = 0x00000000;
	/**
	 * Lowercase a6 through t6 hold 6 up to 0x19 = 25, and v6 through z6 hold 0 to 4. No lowercase
	 * name ending in 6 holds 5.
	 */
	public static final int RES_a6 = 0x00000006;
	public static final int RES_a7 = 0x0000000f;
	public static final int RES_a8 = 0x00000001;
	public static final int RES_b0 = 0x00000004;
	public static final int RES_b1 = 0x0000001e;
	public static final int RES_b3 = 0x00000009;
	public static final int RES_b4 = 0x00000001;
	public static final int RES_b6 = 0x00000007;
	public static final int RES_b7 = 0x00000010;
	public static final int RES_b8 = 0x00000002;
	public static final int RES_c0 = 0x00000005;
	public static final int RES_c1 = 0x0000001f;
	public static final int RES_c4 = 0x00000002;
	public static final int RES_c6 = 0x00000008;
	public static final int RES_c7 = 0x00000011;
	public static final int RES_d0 = 0x00000006;
	public static final int RES_d1 = 0x00000020;
	/**
	 * The lowercase 3 names form restarting groups: d3 through m3 hold 0 to 9, p3 to r3 hold 0 to
	 * 2, u3 and v3 hold 0 and 1, and x3 and y3 hold 0 and 1.
	 */
	public static final int RES_d3 = 0x00000000;
	public static final int RES_d4 = 0x00000003;
	public static final int RES_d5 = 0x00000000;
	public static final int RES_d6 = 0x00000009;
	public static final int RES_d7 = 0x00000012;
	public static final int RES_e0 = 0x00000007;
	public static final int RES_e1 = 0x00000021;
	public static final int RES_e3 = 0x00000001;
	public static final int RES_e4 = 0x00000004;
	public static final int RES_e6 = 0x0000000a;
	public static final int RES_e7 = 0x00000013;
	public static final int RES_f0 = 0x00000008;
	public static final int RES_f1 = 0x00000022;
	public static final int RES_f3 = 0x00000002;
	public static final int RES_f4 = 0x00000005;
	public static final int RES_f6 = 0x0000000b;
	public static final int RES_f7 = 0x00000014;
	public static final int RES_g0 = 0x00000009;
	public static final int RES_g1 = 0x00000023;
	public static final int RES_g3 = 0x00000003;
	public static final int RES_g4 = 0x00000006;
	public static final int RES_g6 = 0x0000000c;
	public static final int RES_g7 = 0x00000015;
	public static final int RES_h0 = 0x0000000a;
	public static final int RES_h1 = 0x00000024;
	public static final int RES_h3 = 0x00000004;
	public static final int RES_h4 = 0x00000007;
	public static final int RES_h6 = 0x0000000d;
	public static final int RES_h7 = 0x00000016;
	public static final int RES_i0 = 0x0000000b;
	public static final int RES_i1 = 0x00000025;
	public static final int RES_i3 = 0x00000005;
	public static final int RES_i4 = 0x00000008;
	public static final int RES_i5 = 0x00000000;
	public static final int RES_i6 = 0x0000000e;
	public static final int RES_i7 = 0x00000017;
	public static final int RES_j0 = 0x0000000c;
	/**
	 * 0x27 is 39, while i1 holds 0x25 = 37, so the a1 run skips 38 here before ending with k1 at
	 * 40 and l1 at 41.
	 */
	public static final int RES_j1 = 0x00000027;
	public static final int RES_j3 = 0x00000006;
	public static final int RES_j4 = 0x00000009;
	public static final int RES_j6 = 0x0000000f;
	public static final int RES_j7 = 0x00000018;
	public static final int RES_k0 = 0x0000000d;
	public static final int RES_k1 = 0x00000028;
	public static final int RES_k3 = 0x00000007;
	public static final int RES_k4 = 0x0000000a;
	public static final int RES_k5 = 0x00000000;
	public static final int RES_k6 = 0x00000010;
	public static final int RES_k7 = 0x00000019;
	public static final int RES_l = 0x00000000;
	public static final int RES_l0 = 0x0000000e;
	public static final int RES_l1 = 0x00000029;
	public static final int RES_l3 = 0x00000008;
	public static final int RES_l4 = 0x0000000b;
	public static final int RES_l6 = 0x00000011;
	public static final int RES_l7 = 0x0000001a;
	public static final int RES_m = 0x00000001;
	public static final int RES_m0 = 0x0000000f;
	public static final int RES_m3 = 0x00000009;
	public static final int RES_m4 = 0x0000000c;
	public static final int RES_m6 = 0x00000012;
	public static final int RES_m7 = 0x0000001b;
	public static final int RES_n = 0x00000002;
	public static final int RES_n0 = 0x00000010;
	public static final int RES_n4 = 0x0000000d;
	public static final int RES_n5 = 0x00000000;
	public static final int RES_n6 = 0x00000013;
	public static final int RES_n7 = 0x0000001c;
	public static final int RES_o = 0x00000003;
	public static final int RES_o0 = 0x00000011;
	public static final int RES_o5 = 0x00000001;
	public static final int RES_o6 = 0x00000014;
	public static final int RES_o7 = 0x0000001d;
	public static final int RES_p = 0x00000004;
	public static final int RES_p0 = 0x00000012;
	public static final int RES_p1 = 0x00000000;
	public static final int RES_p2 = 0x00000000;
	public static final int RES_p3 = 0x00000000;
	public static final int RES_p5 = 0x00000002;
	public static final int RES_p6 = 0x00000015;
	public static final int RES_p7 = 0x0000001e;
	public static final int RES_q = 0x00000005;
	public static final int RES_q0 = 0x00000013;
	public static final int RES_q1 = 0x00000001;
	public static final int RES_q2 = 0x00000001;
	public static final int RES_q3 = 0x00000001;
	/**
	 * q4 restarts the lowercase 4 names at 0, and each letter through z4 adds one to reach 9.
	 * RES_r4 and RES_b4 are therefore both 1.
	 */
	public static final int RES_q4 = 0x00000000;
	public static final int RES_q5 = 0x00000003;
	public static final int RES_q6 = 0x00000016;
	public static final int RES_q7 = 0x0000001f;
	public static final int RES_r = 0x00000006;
	public static final int RES_r0 = 0x00000014;
	public static final int RES_r2 = 0x00000002;
	public static final int RES_r3 = 0x00000002;
	public static final int RES_r4 = 0x00000001;
	public static final int RES_r5 = 0x00000004;
	public static final int RES_r6 = 0x00000017;
	public static final int RES_r7 = 0x00000020;
	public static final int RES_s = 0x00000007;
	public static final int RES_s1 = 0x00000000;
	public static final int RES_s2 = 0x00000003;
	public static final int RES_s4 = 0x00000002;
	public static final int RES_s5 = 0x00000005;
	public static final int RES_s6 = 0x00000018;
	public static final int RES_s7 = 0x00000021;
	public static final int RES_t1 = 0x00000001;
	public static final int RES_t2 = 0x00000004;
	public static final int RES_t4 = 0x00000003;
	public static final int RES_t5 = 0x00000006;
	public static final int RES_t6 = 0x00000019;
	public static final int RES_t7 = 0x00000022;
	public static final int RES_u1 = 0x00000002;
	public static final int RES_u2 = 0x00000005;
	public static final int RES_u3 = 0x00000000;
	public static final int RES_u4 = 0x00000004;
	public static final int RES_u5 = 0x00000007;
	public static final int RES_u7 = 0x00000023;
	public static final int RES_v = 0x00000000;
	public static final int RES_v3 = 0x00000001;
	public static final int RES_v4 = 0x00000005;
	public static final int RES_v5 = 0x00000008;
	public static final int RES_v6 = 0x00000000;
	public static final int RES_v7 = 0x00000024;
	public static final int RES_w = 0x00000001;
	public static final int RES_w2 = 0x00000000;
	public static final int RES_w4 = 0x00000006;
	public static final int RES_w5 = 0x00000009;
	public static final int RES_w6 = 0x00000001;
	public static final int RES_w7 = 0x00000025;
	public static final int RES_x = 0x00000002;
	/**
	 * x0, y0 and z0 hold 0, 1 and 2. Together with a0 through r0 they cover every value from 0 to
	 * 20 exactly once among the lowercase names ending in 0.
	 */
	public static final int RES_x0 = 0x00000000;
	public static final int RES_x2 = 0x00000001;
	public static final int RES_x3 = 0x00000000;
	public static final int RES_x4 = 0x00000007;
	public static final int RES_x6 = 0x00000002;
	public static final int RES_x7 = 0x00000026;
	public static final int RES_y0 = 0x00000001;
	public static final int RES_y2 = 0x00000002;
	public static final int RES_y3 = 0x00000001;
	public static final int RES_y4 = 0x00000008;
	public static final int RES_y6 = 0x00000003;
	public static final int RES_y7 = 0x00000027;
	public static final int RES_z0 = 0x00000002;
	public static final int RES_z2 = 0x00000003;
	public static final int RES_z4 = 0x00000009;
	public static final int RES_z6 = 0x00000004;
	public static final int RES_z7 = 0x00000028;
	/**
	 * ARR_a holds 29 entries, so its valid indexes are 0 to 28. The entries ascend, and all share
	 * the high half 0x7f03. Arrays are not compile-time constants. They are built when the class
	 * is first initialized, which reading an array field triggers but reading an int constant does
	 * not. final fixes only the reference, so an element written by any code changes what every
	 * other reader sees.
	 */
	public static final int[] ARR_a = new int[] {
		0x7f030040, 0x7f030047, 0x7f030048, 0x7f03010c, 0x7f03010d, 0x7f03010e,
		0x7f03010f, 0x7f030110, 0x7f030111, 0x7f030137, 0x7f030149, 0x7f03014a,
		0x7f030169, 0x7f0301d6, 0x7f0301dd, 0x7f0301e3, 0x7f0301e4, 0x7f0301e8,
		0x7f0301f5, 0x7f03020a, 0x7f03027d, 0x7f0302fa, 0x7f030328, 0x7f03032f,
		0x7f030330, 0x7f030390, 0x7f030394, 0x7f030409, 0x7f030417
	};
	/**
	 * The single value 0x010100b3 also opens ARR_E1, ARR_j2 and ARR_p4, so one value can belong to
	 * several arrays.
	 */
	public static final int[] ARR_b = new int[] {
		0x010100b3
	};
	/**
	 * Its one entry 0x0101013f is also the first entry of ARR_u0.
	 */
	public static final int[] ARR_c = new int[] {
		0x0101013f
	};
	/**
	 * ARR_d has length 0. A loop over it runs no times, and any index, even 0, throws
	 * ArrayIndexOutOfBoundsException. Each new int[] {} creates a distinct object, so ARR_d and
	 * the also-empty ARR_y are not == to each other, although Arrays.equals reports them equal.
	 */
	public static final int[] ARR_d = new int[] {
	};
	/**
	 * The six entries ascend. All except 0x7f0300ce are also in ARR_a, in the same relative order.
	 */
	public static final int[] ARR_e = new int[] {
		0x7f030040, 0x7f030047, 0x7f0300ce, 0x7f0301d6, 0x7f030394, 0x7f030417
	};
	public static final int[] ARR_f = new int[] {
		0x7f03017f, 0x7f0301fb
	};
	/**
	 * The one entry with high half 0x0101 comes before those with 0x7f03, as in the other mixed
	 * arrays. Since every entry is below 0x80000000, signed and unsigned comparison order them the
	 * same way, and this array ascends under both.
	 */
	public static final int[] ARR_g = new int[] {
		0x010100f2, 0x7f03007a, 0x7f03007b, 0x7f030272, 0x7f030273, 0x7f0302f6,
		0x7f030363, 0x7f030369
	};
	/**
	 * ARR_h has the same six values as ARR_N5, but the two are separate objects, so writing into
	 * one leaves the other unchanged.
	 */
	public static final int[] ARR_h = new int[] {
		0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d
	};
	/**
	 * 0x01010199 is shared: it is the second entry here, the first of ARR_j and the only entry of
	 * ARR_O5.
	 */
	public static final int[] ARR_i = new int[] {
		0x010100d0, 0x01010199
	};
	public static final int[] ARR_j = new int[] {
		0x01010199, 0x01010449, 0x0101044a, 0x0101044b
	};
	/**
	 * Eight entries: three with high half 0x0101 at indexes 0 to 2, then five with 0x7f03 at
	 * indexes 3 to 7.
	 */
	public static final int[] ARR_k = new int[] {
		0x010100d4, 0x0101048f, 0x01010540, 0x7f030169, 0x7f030180, 0x7f030268,
		0x7f030269, 0x7f030386
	};
	public static final int[] ARR_t = new int[] {
		0x7f03037f, 0x7f030380, 0x7f030382, 0x7f030383
	};
	public static final int[] ARR_u = new int[] {
		0x7f030265, 0x7f030266, 0x7f030267
	};
	/**
	 * A second empty array, with the same zero-length behaviour as ARR_d.
	 */
	public static final int[] ARR_y = new int[] {
	};
	public static final int[] ARR_z = new int[] {
		0x01010119, 0x7f030376, 0x7f030407, 0x7f030408
	};
	public static final int[] ARR_A = new int[] {
		0x01010142, 0x7f030403, 0x7f030404, 0x7f030405
	};
	/**
	 * All seven entries have the high half 0x0101; none has 0x7f03.
	 */
	public static final int[] ARR_B = new int[] {
		0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392,
		0x01010393
	};
	/**
	 * Twenty-two entries. The last four, 0x7f0301c1, 0x7f0301ca, 0x7f0303c0 and 0x7f0303f1, also
	 * end ARR_u6 in the same order.
	 */
	public static final int[] ARR_C = new int[] {
		0x01010034, 0x7f03003a, 0x7f03003b, 0x7f03003c, 0x7f03003d, 0x7f03003e,
		0x7f030156, 0x7f030157, 0x7f030158, 0x7f030159, 0x7f03015b, 0x7f03015c,
		0x7f03015d, 0x7f03015e, 0x7f03016d, 0x7f03019d, 0x7f0301c1, 0x7f0301ca,
		0x7f030224, 0x7f03026b, 0x7f0303c0, 0x7f0303f1
	};
	/**
	 * ARR_D holds 127 entries, so its valid indexes are 0 to 126, and they ascend. In the dense
	 * stretch from 0x7f030004 the value 0x7f030011 is not present. That value does appear in
	 * ARR_L3.
	 */
	public static final int[] ARR_D = new int[] {
		0x01010057, 0x010100ae, 0x7f030004, 0x7f030005, 0x7f030006, 0x7f030007,
		0x7f030008, 0x7f030009, 0x7f03000a, 0x7f03000b, 0x7f03000c, 0x7f03000d,
		0x7f03000e, 0x7f03000f, 0x7f030010, 0x7f030012, 0x7f030013, 0x7f030014,
		0x7f030015, 0x7f030016, 0x7f030017, 0x7f030018, 0x7f030019, 0x7f03001a,
		0x7f03001b, 0x7f03001c, 0x7f03001d, 0x7f03001e, 0x7f03001f, 0x7f030020,
		0x7f030021, 0x7f030022, 0x7f030023, 0x7f030024, 0x7f030028, 0x7f030029,
		0x7f03002a, 0x7f03002b, 0x7f03002c, 0x7f030039, 0x7f030061, 0x7f030073,
		0x7f030074, 0x7f030075, 0x7f030076, 0x7f030077, 0x7f03007d, 0x7f03007e,
		0x7f03009c, 0x7f0300a6, 0x7f0300db, 0x7f0300dc, 0x7f0300dd, 0x7f0300df,
		0x7f0300e0, 0x7f0300e1, 0x7f0300e2, 0x7f0300f3, 0x7f0300f5, 0x7f030101,
		0x7f03011b, 0x7f030146, 0x7f030147, 0x7f030148, 0x7f03014c, 0x7f030151,
		0x7f030162, 0x7f030163, 0x7f030166, 0x7f030167, 0x7f030168, 0x7f0301e3,
		0x7f0301f3, 0x7f03026e, 0x7f03026f, 0x7f030270, 0x7f030271, 0x7f030274,
		0x7f030275, 0x7f030276, 0x7f030277, 0x7f030278, 0x7f030279, 0x7f03027a,
		0x7f03027b, 0x7f03027c, 0x7f030312, 0x7f030313, 0x7f030314, 0x7f030327,
		0x7f030329, 0x7f030334, 0x7f030336, 0x7f030337, 0x7f030338, 0x7f03034a,
		0x7f03034b, 0x7f03034c, 0x7f03034d, 0x7f030373, 0x7f030374, 0x7f03039e,
		0x7f0303d7, 0x7f0303d9, 0x7f0303da, 0x7f0303db, 0x7f0303dd, 0x7f0303de,
		0x7f0303df, 0x7f0303e0, 0x7f0303e6, 0x7f0303e7, 0x7f03041a, 0x7f03041b,
		0x7f03041d, 0x7f03041e, 0x7f03043f, 0x7f030448, 0x7f030449, 0x7f03044a,
		0x7f03044b, 0x7f03044c, 0x7f03044d, 0x7f03044e, 0x7f03044f, 0x7f030450,
		0x7f030451
	};
	public static final int[] ARR_E = new int[] {
		0x7f030041, 0x7f03004b, 0x7f03004c, 0x7f03004e, 0x7f03004f, 0x7f030050,
		0x7f0301e5, 0x7f0301e6, 0x7f0302bc, 0x7f030300, 0x7f03043d, 0x7f03043e
	};
	public static final int[] ARR_R = new int[] {
		0x01010139, 0x7f0301db, 0x7f0301f6, 0x7f0302c6, 0x7f03035c, 0x7f03035e,
		0x7f030426, 0x7f030429, 0x7f03042e
	};
	public static final int[] ARR_S = new int[] {
		0x7f030049, 0x7f030169, 0x7f030191, 0x7f030192, 0x7f030193, 0x7f030194,
		0x7f030195, 0x7f0301de, 0x7f0302f9, 0x7f03030b, 0x7f03030d, 0x7f03030e
	};
	public static final int[] ARR_T = new int[] {
		0x01010140, 0x7f030204
	};
	/**
	 * Twenty-two entries. The seven from 0x7f030282 through 0x7f030311 match ARR_b2 in the same
	 * order, and the pair 0x7f030350 and 0x7f030358 at the end recurs in many later arrays.
	 */
	public static final int[] ARR_W = new int[] {
		0x0101011f, 0x01010120, 0x01010440, 0x7f030049, 0x7f030057, 0x7f030058,
		0x7f030059, 0x7f03005a, 0x7f03005b, 0x7f03005d, 0x7f03005e, 0x7f03005f,
		0x7f0301d1, 0x7f030282, 0x7f030283, 0x7f030284, 0x7f03030b, 0x7f03030d,
		0x7f03030e, 0x7f030311, 0x7f030350, 0x7f030358
	};
	public static final int[] ARR_s0 = new int[] {
		0x7f03002d
	};
	public static final int[] ARR_t0 = new int[] {
		0x7f030333, 0x7f03035b
	};
	/**
	 * Thirteen entries. Five of them, 0x7f030112, 113, 115, 116 and 118, also appear in ARR_x5,
	 * which additionally has 0x7f030114 and 0x7f030117.
	 */
	public static final int[] ARR_u0 = new int[] {
		0x0101013f, 0x01010140, 0x7f03008f, 0x7f030090, 0x7f030091, 0x7f030093,
		0x7f030094, 0x7f030095, 0x7f030112, 0x7f030113, 0x7f030115, 0x7f030116,
		0x7f030118
	};
	public static final int[] ARR_v0 = new int[] {
		0x01010108, 0x7f030099, 0x7f03009a, 0x7f03009b
	};
	/**
	 * Forty-two entries, at indexes 0 to 41: seven with high half 0x0101 at indexes 0 to 6, then
	 * thirty-five with 0x7f03.
	 */
	public static final int[] ARR_w0 = new int[] {
		0x01010034, 0x01010095, 0x01010098, 0x010100ab, 0x0101011f, 0x0101014f,
		0x010101e5, 0x7f03009f, 0x7f0300a0, 0x7f0300a4, 0x7f0300a5, 0x7f0300a7,
		0x7f0300a8, 0x7f0300a9, 0x7f0300ab, 0x7f0300ac, 0x7f0300ad, 0x7f0300ae,
		0x7f0300af, 0x7f0300b0, 0x7f0300b1, 0x7f0300b6, 0x7f0300b7, 0x7f0300b8,
		0x7f0300ba, 0x7f0300c7, 0x7f0300c8, 0x7f0300c9, 0x7f0300ca, 0x7f0300cb,
		0x7f0300cc, 0x7f0300cd, 0x7f030177, 0x7f0301dc, 0x7f0301e9, 0x7f0301ed,
		0x7f03033f, 0x7f030350, 0x7f030358, 0x7f030360, 0x7f0303e8, 0x7f0303f2
	};
	public static final int[] ARR_m1 = new int[] {
		0x7f03009e, 0x7f0300b2, 0x7f0300b3, 0x7f0300b4, 0x7f03034e, 0x7f03036a,
		0x7f03036b
	};
	public static final int[] ARR_n1 = new int[] {
		0x7f0301f7, 0x7f0301f9, 0x7f0301fa
	};
	public static final int[] ARR_o1 = new int[] {
		0x7f0300c3, 0x7f0300c6
	};
	public static final int[] ARR_r1 = new int[] {
		0x7f0300c4, 0x7f0302ab, 0x7f03034f
	};
	public static final int[] ARR_v1 = new int[] {
		0x7f0300d2, 0x7f0300d3, 0x7f0300d4, 0x7f030119, 0x7f030182, 0x7f030183,
		0x7f030184, 0x7f030185, 0x7f030186, 0x7f030187, 0x7f030188, 0x7f030189,
		0x7f030190, 0x7f0301cc, 0x7f0302bf, 0x7f030345, 0x7f030347, 0x7f030387,
		0x7f030409, 0x7f03040b, 0x7f03040c, 0x7f030413, 0x7f030416, 0x7f030419
	};
	public static final int[] ARR_w1 = new int[] {
		0x7f03022d, 0x7f03022e
	};
	public static final int[] ARR_x1 = new int[] {
		0x010101a5, 0x0101031f, 0x01010647, 0x7f03002e, 0x7f030220
	};
	public static final int[] ARR_y1 = new int[] {
		0x01010107, 0x7f030078, 0x7f03007f, 0x7f030080
	};
	/**
	 * ARR_z1 has 109 entries. ARR_C1 further down has the same entries plus 0x010101b5, 0x010101b6
	 * and 0x7f030145, but without 0x7f030440, giving 109 − 1 + 3 = 111.
	 */
	public static final int[] ARR_z1 = new int[] {
		0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4, 0x010100f5, 0x010100f7,
		0x010100f8, 0x010100f9, 0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
		0x01010140, 0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323,
		0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103b5,
		0x010103b6, 0x010103fa, 0x01010440, 0x7f030031, 0x7f030052, 0x7f030053,
		0x7f030054, 0x7f030098, 0x7f030108, 0x7f030155, 0x7f0301ad, 0x7f0301ae,
		0x7f0301af, 0x7f0301b0, 0x7f0301b1, 0x7f0301b2, 0x7f0301b3, 0x7f0301b4,
		0x7f0301b5, 0x7f0301b6, 0x7f0301b7, 0x7f0301b8, 0x7f0301b9, 0x7f0301bb,
		0x7f0301bc, 0x7f0301bd, 0x7f0301be, 0x7f0301bf, 0x7f03022f, 0x7f030230,
		0x7f030231, 0x7f030232, 0x7f030233, 0x7f030234, 0x7f030235, 0x7f030236,
		0x7f030237, 0x7f030238, 0x7f030239, 0x7f03023a, 0x7f03023b, 0x7f03023c,
		0x7f03023d, 0x7f03023e, 0x7f03023f, 0x7f030240, 0x7f030241, 0x7f030242,
		0x7f030243, 0x7f030244, 0x7f030245, 0x7f030246, 0x7f030247, 0x7f030248,
		0x7f030249, 0x7f03024a, 0x7f03024b, 0x7f03024c, 0x7f03024d, 0x7f03024e,
		0x7f03024f, 0x7f030250, 0x7f030251, 0x7f030252, 0x7f030253, 0x7f030254,
		0x7f030255, 0x7f030256, 0x7f030257, 0x7f030258, 0x7f03025a, 0x7f03025b,
		0x7f03025c, 0x7f03025d, 0x7f03025e, 0x7f03025f, 0x7f030260, 0x7f030261,
		0x7f0302f0, 0x7f0302f1, 0x7f03031a, 0x7f030321, 0x7f030432, 0x7f030434,
		0x7f030440
	};
	/**
	 * Ninety entries, ending with 0x7f030264, which appears in no other array here.
	 */
	public static final int[] ARR_A1 = new int[] {
		0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9,
		0x010100dc, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x010103b3,
		0x010103b4, 0x01010440, 0x7f030052, 0x7f030053, 0x7f030054, 0x7f030098,
		0x7f030105, 0x7f030108, 0x7f0301ad, 0x7f0301ae, 0x7f0301af, 0x7f0301b0,
		0x7f0301b1, 0x7f0301b2, 0x7f0301b3, 0x7f0301b4, 0x7f0301b5, 0x7f0301b6,
		0x7f0301b7, 0x7f0301b8, 0x7f0301b9, 0x7f0301bb, 0x7f0301bc, 0x7f0301bd,
		0x7f0301be, 0x7f0301bf, 0x7f030227, 0x7f03022f, 0x7f030230, 0x7f030231,
		0x7f030232, 0x7f030233, 0x7f030234, 0x7f030235, 0x7f030236, 0x7f030237,
		0x7f030238, 0x7f030239, 0x7f03023a, 0x7f03023b, 0x7f03023c, 0x7f03023d,
		0x7f03023e, 0x7f03023f, 0x7f030240, 0x7f030241, 0x7f030242, 0x7f030243,
		0x7f030244, 0x7f030245, 0x7f030246, 0x7f030247, 0x7f030248, 0x7f030249,
		0x7f03024a, 0x7f03024b, 0x7f03024c, 0x7f03024d, 0x7f03024e, 0x7f03024f,
		0x7f030250, 0x7f030251, 0x7f030252, 0x7f030253, 0x7f030254, 0x7f030255,
		0x7f030256, 0x7f030257, 0x7f030258, 0x7f03025a, 0x7f03025b, 0x7f03025c,
		0x7f03025d, 0x7f03025e, 0x7f03025f, 0x7f030260, 0x7f030261, 0x7f030264
	};
	public static final int[] ARR_B1 = new int[] {
		0x7f03010a, 0x7f030325
	};
	/**
	 * Because three extra values sit early in the list, an entry found at one index of ARR_z1 is
	 * at a later index here. For example, 0x7f030031 is at index 27 in ARR_z1 and at index 29
	 * here.
	 */
	public static final int[] ARR_C1 = new int[] {
		0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4, 0x010100f5, 0x010100f7,
		0x010100f8, 0x010100f9, 0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
		0x01010140, 0x010101b5, 0x010101b6, 0x0101031f, 0x01010320, 0x01010321,
		0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327,
		0x01010328, 0x010103b5, 0x010103b6, 0x010103fa, 0x01010440, 0x7f030031,
		0x7f030052, 0x7f030053, 0x7f030054, 0x7f030098, 0x7f030108, 0x7f030145,
		0x7f030155, 0x7f0301ad, 0x7f0301ae, 0x7f0301af, 0x7f0301b0, 0x7f0301b1,
		0x7f0301b2, 0x7f0301b3, 0x7f0301b4, 0x7f0301b5, 0x7f0301b6, 0x7f0301b7,
		0x7f0301b8, 0x7f0301b9, 0x7f0301bb, 0x7f0301bc, 0x7f0301bd, 0x7f0301be,
		0x7f0301bf, 0x7f03022f, 0x7f030230, 0x7f030231, 0x7f030232, 0x7f030233,
		0x7f030234, 0x7f030235, 0x7f030236, 0x7f030237, 0x7f030238, 0x7f030239,
		0x7f03023a, 0x7f03023b, 0x7f03023c, 0x7f03023d, 0x7f03023e, 0x7f03023f,
		0x7f030240, 0x7f030241, 0x7f030242, 0x7f030243, 0x7f030244, 0x7f030245,
		0x7f030246, 0x7f030247, 0x7f030248, 0x7f030249, 0x7f03024a, 0x7f03024b,
		0x7f03024c, 0x7f03024d, 0x7f03024e, 0x7f03024f, 0x7f030250, 0x7f030251,
		0x7f030252, 0x7f030253, 0x7f030254, 0x7f030255, 0x7f030256, 0x7f030257,
		0x7f030258, 0x7f03025a, 0x7f03025b, 0x7f03025c, 0x7f03025d, 0x7f03025e,
		0x7f03025f, 0x7f030260, 0x7f030261, 0x7f0302f0, 0x7f0302f1, 0x7f03031a,
		0x7f030321, 0x7f030432, 0x7f030434
	};
	public static final int[] ARR_D1 = new int[] {
		0x7f03021f, 0x7f030385
	};
	public static final int[] ARR_E1 = new int[] {
		0x010100b3, 0x7f03022a, 0x7f03022b, 0x7f03022c, 0x7f030259, 0x7f030262,
		0x7f030263
	};
	public static final int[] ARR_F1 = new int[] {
		0x7f030038, 0x7f030131, 0x7f030132, 0x7f030133, 0x7f030134, 0x7f030135,
		0x7f030136, 0x7f03013a, 0x7f03013b
	};
	public static final int[] ARR_G1 = new int[] {
		0x7f030036, 0x7f030037, 0x7f030051, 0x7f0300da, 0x7f03015a, 0x7f0301d0,
		0x7f030372, 0x7f0303f4
	};
	public static final int[] ARR_H1 = new int[] {
		0x7f030169
	};
	public static final int[] ARR_I1 = new int[] {
		0x7f0300d1, 0x7f030169, 0x7f03018a, 0x7f0301dc, 0x7f030360, 0x7f030364
	};
	public static final int[] ARR_J1 = new int[] {
		0x7f030055, 0x7f030056
	};
	public static final int[] ARR_M1 = new int[] {
		0x0101000e, 0x7f030049, 0x7f03004a, 0x7f030060, 0x7f030169, 0x7f030177,
		0x7f030196, 0x7f030197, 0x7f0301dc, 0x7f0301e7, 0x7f0302be, 0x7f03032e,
		0x7f03033f, 0x7f030350, 0x7f030358, 0x7f030360, 0x7f03043a
	};
	public static final int[] ARR_N1 = new int[] {
		0x7f030055
	};
	public static final int[] ARR_P1 = new int[] {
		0x7f030215, 0x7f03026c
	};
	public static final int[] ARR_Q1 = new int[] {
		0x7f0301c2, 0x7f0301c3, 0x7f0301c4, 0x7f0301c5, 0x7f0301c6, 0x7f0301c7,
		0x7f0301c8
	};
	public static final int[] ARR_R1 = new int[] {
		0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0301c0,
		0x7f0301c9, 0x7f0301ca, 0x7f0301cb, 0x7f030439
	};
	public static final int[] ARR_S1 = new int[] {
		0x01010109, 0x01010200, 0x7f0301cd
	};
	/**
	 * ARR_X1 further down is this array with the middle entry 0x010100d0 removed, so index 1 holds
	 * 0x010100d0 here but 0x010100d1 there.
	 */
	public static final int[] ARR_W1 = new int[] {
		0x01010003, 0x010100d0, 0x010100d1
	};
	public static final int[] ARR_X1 = new int[] {
		0x01010003, 0x010100d1
	};
	public static final int[] ARR_Y1 = new int[] {
		0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4,
		0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513
	};
	public static final int[] ARR_Z1 = new int[] {
		0x010101a5, 0x01010514
	};
	public static final int[] ARR_a2 = new int[] {
		0x7f030030, 0x7f030072, 0x7f03011a, 0x7f03012e, 0x7f030309, 0x7f030341,
		0x7f030342, 0x7f030343, 0x7f030442
	};
	public static final int[] ARR_b2 = new int[] {
		0x7f030282, 0x7f030283, 0x7f030284, 0x7f03030b, 0x7f03030d, 0x7f03030e,
		0x7f030311
	};
	/**
	 * Eighteen entries. ARR_e8 below equals entries 1 to 11 of this array, from 0x01010320 to
	 * 0x01010440.
	 */
	public static final int[] ARR_c2 = new int[] {
		0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324,
		0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440,
		0x7f030130, 0x7f0301ce, 0x7f0302f0, 0x7f0302f2, 0x7f030432, 0x7f030434
	};
	/**
	 * ARR_d2 and ARR_f2 share their first sixteen entries. From index 16 on, this array holds
	 * 0x7f030444 to 0x7f030447, while ARR_f2 holds 0x7f030443 to 0x7f030446. The same index
	 * therefore gives values one apart, such as 0x7f030444 here and 0x7f030443 there at index 16.
	 */
	public static final int[] ARR_d2 = new int[] {
		0x0101031f, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326,
		0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f030130, 0x7f0301ce,
		0x7f0302f0, 0x7f0302f2, 0x7f030432, 0x7f030434, 0x7f030444, 0x7f030445,
		0x7f030446, 0x7f030447
	};
	public static final int[] ARR_e2 = new int[] {
		0x7f030130, 0x7f030155, 0x7f0301ce, 0x7f03021d, 0x7f0302f2, 0x7f03031a,
		0x7f03031c, 0x7f03031d, 0x7f03031e, 0x7f03031f, 0x7f03036c, 0x7f030432
	};
	public static final int[] ARR_f2 = new int[] {
		0x0101031f, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326,
		0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f030130, 0x7f0301ce,
		0x7f0302f0, 0x7f0302f2, 0x7f030432, 0x7f030434, 0x7f030443, 0x7f030444,
		0x7f030445, 0x7f030446
	};
	public static final int[] ARR_g2 = new int[] {
		0x7f0301ce, 0x7f0302f2, 0x7f0302f3, 0x7f0302f4, 0x7f030302, 0x7f030304,
		0x7f030305, 0x7f030436, 0x7f030437, 0x7f030438
	};
	/**
	 * Seventy-three entries. The long 0x7f03022f–0x7f030261 stretch has no 0x7f03024e here,
	 * although ARR_z1, ARR_A1, ARR_C1 and ARR_b5 include it, so later positions in that stretch do
	 * not line up with those arrays.
	 */
	public static final int[] ARR_h2 = new int[] {
		0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
		0x010100fa, 0x010103b5, 0x010103b6, 0x7f030052, 0x7f030053, 0x7f030054,
		0x7f030098, 0x7f030108, 0x7f03022f, 0x7f030230, 0x7f030231, 0x7f030232,
		0x7f030233, 0x7f030234, 0x7f030235, 0x7f030236, 0x7f030237, 0x7f030238,
		0x7f030239, 0x7f03023a, 0x7f03023b, 0x7f03023c, 0x7f03023d, 0x7f03023e,
		0x7f03023f, 0x7f030240, 0x7f030241, 0x7f030242, 0x7f030243, 0x7f030244,
		0x7f030245, 0x7f030246, 0x7f030247, 0x7f030248, 0x7f030249, 0x7f03024a,
		0x7f03024b, 0x7f03024c, 0x7f03024d, 0x7f03024f, 0x7f030250, 0x7f030251,
		0x7f030252, 0x7f030253, 0x7f030254, 0x7f030255, 0x7f030256, 0x7f030257,
		0x7f030258, 0x7f03025a, 0x7f03025b, 0x7f03025c, 0x7f03025d, 0x7f03025e,
		0x7f03025f, 0x7f030260, 0x7f030261, 0x7f0302bd, 0x7f0302c1, 0x7f0302c5,
		0x7f0302c9
	};
	public static final int[] ARR_i2 = new int[] {
		0x010100af, 0x010100c4, 0x01010126, 0x01010127, 0x01010128, 0x7f03014a,
		0x7f03014f, 0x7f0302c2, 0x7f03035f
	};
	public static final int[] ARR_j2 = new int[] {
		0x010100b3, 0x010100f4, 0x010100f5, 0x01010181
	};
	public static final int[] ARR_k2 = new int[] {
		0x7f0301f4, 0x7f0301f8
	};
	public static final int[] ARR_l2 = new int[] {
		0x010102ac, 0x010102ad
	};
	public static final int[] ARR_m2 = new int[] {
		0x7f030042, 0x7f030043, 0x7f030044, 0x7f030045
	};
	public static final int[] ARR_n2 = new int[] {
		0x7f03028f, 0x7f030290, 0x7f030291, 0x7f030292, 0x7f030293, 0x7f030294
	};
	public static final int[] ARR_o2 = new int[] {
		0x01010220, 0x0101048c, 0x7f030365, 0x7f030366, 0x7f030367, 0x7f030368
	};
	public static final int[] ARR_v2 = new int[] {
		0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x010101e5,
		0x7f030049, 0x7f03004a, 0x7f030122, 0x7f030169, 0x7f0301e8, 0x7f0301ea,
		0x7f0301eb, 0x7f0301ec, 0x7f0301ee, 0x7f0301ef, 0x7f03033f, 0x7f030350,
		0x7f030358, 0x7f030388, 0x7f030389
	};
	public static final int[] ARR_P2 = new int[] {
		0x7f03009d, 0x7f03034e, 0x7f03036b
	};
	public static final int[] ARR_T2 = new int[] {
		0x0101020d, 0x7f03013c, 0x7f03013d, 0x7f03013e, 0x7f03013f, 0x7f0302ff,
		0x7f030335, 0x7f030452, 0x7f030453, 0x7f030454
	};
	public static final int[] ARR_c3 = new int[] {
		0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x7f030202, 0x7f03020e,
		0x7f03020f, 0x7f030216, 0x7f030217, 0x7f03021b
	};
	public static final int[] ARR_n3 = new int[] {
		0x010101e5, 0x7f030092, 0x7f03009f, 0x7f0300a1, 0x7f0300a2, 0x7f0300a3,
		0x7f0300a4, 0x7f03033f, 0x7f030350, 0x7f030358, 0x7f030381, 0x7f030388,
		0x7f030389
	};
	/**
	 * ARR_t3 below is this array without its middle entry, and ARR_R5 holds only the last entry,
	 * 0x7f03043b.
	 */
	public static final int[] ARR_o3 = new int[] {
		0x7f03007f, 0x7f030097, 0x7f03043b
	};
	public static final int[] ARR_s3 = new int[] {
		0x7f03014b, 0x7f03014d, 0x7f03014e, 0x7f030150, 0x7f030225
	};
	public static final int[] ARR_t3 = new int[] {
		0x7f03007f, 0x7f03043b
	};
	/**
	 * These two values appear together, in this order, in ARR_W, ARR_w0, ARR_M1, ARR_v2, ARR_n3,
	 * ARR_p4, ARR_A5, ARR_x5 and ARR_K6.
	 */
	public static final int[] ARR_w3 = new int[] {
		0x7f030350, 0x7f030358
	};
	public static final int[] ARR_z3 = new int[] {
		0x7f0303f7, 0x7f0303f8, 0x7f0303f9, 0x7f03042a, 0x7f03042b, 0x7f03042c
	};
	/**
	 * ARR_A3 and ARR_E3 differ only at index 0, with 0x010104b6 here and 0x01010034 there. Their
	 * last two entries are equal.
	 */
	public static final int[] ARR_A3 = new int[] {
		0x010104b6, 0x0101057f, 0x7f03026b
	};
	public static final int[] ARR_E3 = new int[] {
		0x01010034, 0x0101057f, 0x7f03026b
	};
	public static final int[] ARR_I3 = new int[] {
		0x7f0300c5, 0x7f03021e
	};
	public static final int[] ARR_J3 = new int[] {
		0x7f03027e, 0x7f030280, 0x7f0302f9, 0x7f030391, 0x7f03040a
	};
	public static final int[] ARR_K3 = new int[] {
		0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0
	};
	/**
	 * Twenty-three entries: thirteen with high half 0x0101 at indexes 0 to 12, then ten with
	 * 0x7f03.
	 */
	public static final int[] ARR_L3 = new int[] {
		0x01010002, 0x0101000e, 0x010100d0, 0x01010106, 0x01010194, 0x010101de,
		0x010101df, 0x010101e1, 0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5,
		0x0101026f, 0x7f030011, 0x7f030025, 0x7f030027, 0x7f03002f, 0x7f03010b,
		0x7f0301ee, 0x7f0301ef, 0x7f030301, 0x7f03035d, 0x7f030420
	};
	public static final int[] ARR_M3 = new int[] {
		0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e, 0x0101012f, 0x01010130,
		0x01010131, 0x7f03032d, 0x7f03038a
	};
	public static final int[] ARR_N3 = new int[] {
		0x7f0302ca, 0x7f0302cb, 0x7f0302cc, 0x7f0302cd, 0x7f0302ce, 0x7f0302cf
	};
	public static final int[] ARR_O3 = new int[] {
		0x7f030031, 0x7f030155, 0x7f0302ef, 0x7f0302f1, 0x7f03031a, 0x7f030432
	};
	public static final int[] ARR_P3 = new int[] {
		0x7f030303, 0x7f030306
	};
	public static final int[] ARR_Q3 = new int[] {
		0x7f030034, 0x7f03012f, 0x7f030227, 0x7f0302d0, 0x7f0302f0, 0x7f030361
	};
	public static final int[] ARR_R3 = new int[] {
		0x7f030140, 0x7f030228
	};
	public static final int[] ARR_S3 = new int[] {
		0x7f0303bd, 0x7f0303be, 0x7f0303bf
	};
	public static final int[] ARR_T3 = new int[] {
		0x01010155, 0x01010159, 0x010101a5, 0x7f030281, 0x7f030350
	};
	public static final int[] ARR_Z3 = new int[] {
		0x7f030049, 0x7f030169, 0x7f030200, 0x7f030201, 0x7f030206, 0x7f030207,
		0x7f03020b, 0x7f03020c, 0x7f03020d, 0x7f030219, 0x7f03021a, 0x7f03021b,
		0x7f030223, 0x7f0302c3
	};
	public static final int[] ARR_o4 = new int[] {
		0x7f0301d5, 0x7f030209, 0x7f0302c4, 0x7f03030b, 0x7f030311
	};
	public static final int[] ARR_p4 = new int[] {
		0x010100b3, 0x010100d4, 0x010100dd, 0x0101011f, 0x7f030063, 0x7f03014d,
		0x7f03014e, 0x7f030160, 0x7f030169, 0x7f0301d5, 0x7f030201, 0x7f030203,
		0x7f030205, 0x7f030206, 0x7f030207, 0x7f030208, 0x7f03020d, 0x7f03020e,
		0x7f03020f, 0x7f030210, 0x7f030211, 0x7f030212, 0x7f030213, 0x7f030214,
		0x7f030218, 0x7f03021b, 0x7f03021c, 0x7f0302c3, 0x7f030350, 0x7f030358,
		0x7f03038b, 0x7f03038c, 0x7f03038d, 0x7f03038e, 0x7f030421
	};
	public static final int[] ARR_X4 = new int[] {
		0x7f0300c2, 0x7f0303bc
	};
	public static final int[] ARR_Y4 = new int[] {
		0x7f030152, 0x7f030153, 0x7f030154, 0x7f03026a, 0x7f0302b9, 0x7f0302c0,
		0x7f0302f5, 0x7f0302fd, 0x7f030307, 0x7f030422, 0x7f030423, 0x7f030424
	};
	public static final int[] ARR_Z4 = new int[] {
		0x01010176, 0x010102c9, 0x7f030308
	};
	public static final int[] ARR_a5 = new int[] {
		0x7f03037e
	};
	public static final int[] ARR_b5 = new int[] {
		0x010100dc, 0x0101031f, 0x7f03024e, 0x7f0302f0, 0x7f030440
	};
	public static final int[] ARR_c5 = new int[] {
		0x7f0302ab
	};
	public static final int[] ARR_e5 = new int[] {
		0x7f0302c7, 0x7f03043c
	};
	public static final int[] ARR_f5 = new int[] {
		0x7f03030a, 0x7f030310
	};
	public static final int[] ARR_g5 = new int[] {
		0x010100c4, 0x010100eb, 0x010100f1, 0x7f030198, 0x7f030199, 0x7f03019a,
		0x7f03019b, 0x7f03019c, 0x7f030229, 0x7f03033e, 0x7f030371, 0x7f030377
	};
	public static final int[] ARR_h5 = new int[] {
		0x7f0301fc
	};
	public static final int[] ARR_j5 = new int[] {
		0x7f03005c
	};
	public static final int[] ARR_l5 = new int[] {
		0x010100da, 0x0101011f, 0x01010220, 0x01010264, 0x7f0300c7, 0x7f030104,
		0x7f030141, 0x7f0301d2, 0x7f0301f0, 0x7f030226, 0x7f030331, 0x7f030332,
		0x7f030348, 0x7f030349, 0x7f03038f, 0x7f030398, 0x7f030441
	};
	public static final int[] ARR_m5 = new int[] {
		0x7f03011d, 0x7f03011e, 0x7f03011f, 0x7f030120, 0x7f030121, 0x7f030123,
		0x7f030124, 0x7f030125, 0x7f030126, 0x7f030127
	};
	public static final int[] ARR_x5 = new int[] {
		0x7f030112, 0x7f030113, 0x7f030114, 0x7f030115, 0x7f030116, 0x7f030117,
		0x7f030118, 0x7f030350, 0x7f030358, 0x7f030388, 0x7f030389
	};
	public static final int[] ARR_y5 = new int[] {
		0x0101000e, 0x01010024, 0x01010146, 0x010102de, 0x010102df, 0x7f0301d3,
		0x7f0301d4, 0x7f030221, 0x7f030222, 0x7f0303f5, 0x7f0303f6, 0x7f0303fa,
		0x7f0303fb, 0x7f0303fc, 0x7f030400, 0x7f030401, 0x7f030402, 0x7f030406,
		0x7f030426, 0x7f030427, 0x7f030428, 0x7f03042d
	};
	public static final int[] ARR_z5 = new int[] {
		0x7f03036e, 0x7f03036f, 0x7f030370
	};
	public static final int[] ARR_A5 = new int[] {
		0x0101011f, 0x7f030026, 0x7f030032, 0x7f030046, 0x7f030049, 0x7f03004a,
		0x7f030169, 0x7f0302ba, 0x7f030350, 0x7f030358
	};
	public static final int[] ARR_L5 = new int[] {
		0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 0x7f030328
	};
	public static final int[] ARR_M5 = new int[] {
		0x010100d0, 0x7f030109
	};
	/**
	 * These are the same six values as ARR_h, held in a separate array object.
	 */
	public static final int[] ARR_N5 = new int[] {
		0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d
	};
	public static final int[] ARR_O5 = new int[] {
		0x01010199
	};
	public static final int[] ARR_P5 = new int[] {
		0x7f030142
	};
	public static final int[] ARR_Q5 = new int[] {
		0x01010124, 0x01010125, 0x01010142, 0x7f030362, 0x7f030375, 0x7f03039c,
		0x7f03039d, 0x7f03039f, 0x7f0303fd, 0x7f0303fe, 0x7f0303ff, 0x7f030425,
		0x7f03042f, 0x7f030430
	};
	public static final int[] ARR_R5 = new int[] {
		0x7f03043b
	};
	public static final int[] ARR_S5 = new int[] {
		0x01010002, 0x010100f2, 0x0101014f
	};
	/**
	 * The twenty-six entries ascend. They run by one from 0x7f0303a0 to 0x7f0303b5, then skip
	 * 0x7f0303b6 and 0x7f0303b8 before ending at 0x7f0303bb.
	 */
	public static final int[] ARR_T5 = new int[] {
		0x7f0303a0, 0x7f0303a1, 0x7f0303a2, 0x7f0303a3, 0x7f0303a4, 0x7f0303a5,
		0x7f0303a6, 0x7f0303a7, 0x7f0303a8, 0x7f0303a9, 0x7f0303aa, 0x7f0303ab,
		0x7f0303ac, 0x7f0303ad, 0x7f0303ae, 0x7f0303af, 0x7f0303b0, 0x7f0303b1,
		0x7f0303b2, 0x7f0303b3, 0x7f0303b4, 0x7f0303b5, 0x7f0303b7, 0x7f0303b9,
		0x7f0303ba, 0x7f0303bb
	};
	public static final int[] ARR_u6 = new int[] {
		0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009a, 0x0101009b,
		0x01010161, 0x01010162, 0x01010163, 0x01010164, 0x010103ac, 0x01010585,
		0x7f0301c1, 0x7f0301ca, 0x7f0303c0, 0x7f0303f1
	};
	public static final int[] ARR_I6 = new int[] {
		0x7f0303ec
	};
	/**
	 * Seventy-three entries. The pair 0x7f030350 and 0x7f030358 sits at indexes 57 and 58.
	 */
	public static final int[] ARR_K6 = new int[] {
		0x0101000e, 0x0101009a, 0x0101011f, 0x0101013f, 0x01010150, 0x01010157,
		0x0101015a, 0x7f030067, 0x7f030068, 0x7f030069, 0x7f03006a, 0x7f03006b,
		0x7f03006c, 0x7f03006d, 0x7f03006e, 0x7f03006f, 0x7f030070, 0x7f030071,
		0x7f030128, 0x7f030129, 0x7f03012a, 0x7f03012b, 0x7f03012c, 0x7f03012d,
		0x7f03016f, 0x7f030170, 0x7f030171, 0x7f030172, 0x7f030173, 0x7f030174,
		0x7f030178, 0x7f030179, 0x7f03017a, 0x7f03017b, 0x7f03017c, 0x7f03017d,
		0x7f03017e, 0x7f030181, 0x7f0301d7, 0x7f0301d8, 0x7f0301d9, 0x7f0301da,
		0x7f0301df, 0x7f0301e0, 0x7f0301e1, 0x7f0301e2, 0x7f030315, 0x7f030316,
		0x7f030317, 0x7f030318, 0x7f030319, 0x7f030322, 0x7f030323, 0x7f030324,
		0x7f03032a, 0x7f03032b, 0x7f03032c, 0x7f030350, 0x7f030358, 0x7f030379,
		0x7f03037a, 0x7f03037b, 0x7f03037c, 0x7f03037d, 0x7f030395, 0x7f030396,
		0x7f030397
	};
	public static final int[] ARR_Y7 = new int[] {
		0x01010034, 0x7f030175, 0x7f030176
	};
	/**
	 * Thirty entries. The block 0x7f03010c through 0x7f030111 matches six consecutive entries of
	 * ARR_a.
	 */
	public static final int[] ARR_c8 = new int[] {
		0x010100af, 0x01010140, 0x7f030079, 0x7f0300cf, 0x7f0300d0, 0x7f03010c,
		0x7f03010d, 0x7f03010e, 0x7f03010f, 0x7f030110, 0x7f030111, 0x7f03027d,
		0x7f03027f, 0x7f0302bb, 0x7f0302c3, 0x7f0302f7, 0x7f0302f8, 0x7f030328,
		0x7f030390, 0x7f030392, 0x7f030393, 0x7f030409, 0x7f03040d, 0x7f03040e,
		0x7f03040f, 0x7f030410, 0x7f030411, 0x7f030412, 0x7f030414, 0x7f030415
	};
	public static final int[] ARR_d8 = new int[] {
		0x01010034, 0x01010098, 0x010100d5, 0x010100f6, 0x0101013f, 0x01010140,
		0x0101014f, 0x7f030049
	};
	/**
	 * All eleven entries have the high half 0x0101, matching ARR_c2 from its index 1 onward.
	 */
	public static final int[] ARR_e8 = new int[] {
		0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325,
		0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440
	};
	public static final int[] ARR_f8 = new int[] {
		0x010100d0, 0x7f03003f, 0x7f030106, 0x7f030107, 0x7f030164, 0x7f030228,
		0x7f0302ed, 0x7f03031a, 0x7f030378, 0x7f030431, 0x7f030433
	};
	public static final int[] ARR_g8 = new int[] {
		0x7f030109, 0x7f03033a, 0x7f03033b, 0x7f03033c, 0x7f03033d
	};
	public static final int[] ARR_h8 = new int[] {
		0x01010000, 0x010100da, 0x7f03030c, 0x7f03030f, 0x7f0303f3
	};
	public static final int[] ARR_i8 = new int[] {
		0x010100d4, 0x7f030049, 0x7f03004a
	};
	/**
	 * The single value 0x010100c4 opens ARR_z1, ARR_A1, ARR_C1, ARR_h2 and ARR_g5.
	 */
	public static final int[] ARR_j8 = new int[] {
		0x010100c4
	};
	/**
	 * Three entries. Its first value, 0x010100d0, also occurs in ARR_i, ARR_z1, ARR_C1, ARR_W1,
	 * ARR_K3, ARR_L3, ARR_M5 and ARR_f8.
	 */
	public static final int[] ARR_k8 = new int[] {
		0x010100d0, 0x010100f2, 0x010100f3
	};

}
