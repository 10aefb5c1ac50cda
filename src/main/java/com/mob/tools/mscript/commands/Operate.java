/*
 * Runs one script instruction that reads its operands from the command heap, applies a unary or
 * binary operator to them, and stores the outcome back on the heap. The no-argument execute
 * resolves the operator from params[2], reads operands from params[1] and, for binary operators,
 * params[3], and chooses where results go from params[0]. It hands the computation to one of two
 * overloads. Those overloads dispatch on the runtime boxed types of the operands and return the
 * primitive result boxed again as Integer, Long, Float, Double, Boolean or String. params,
 * getFromHeap and setToHeap are inherited from MCommand.
 */
package com.mob.tools.mscript.commands;

import com.mob.tools.mscript.MCommand;

/**
 * 运算指令，支持一元、二元运算。<br><br>
 *
 * <p>一元运算格式：目标;操作元;运算符
 *
 * <p>二元运算格式：目标;操作元0;运算符;操作元1
 */
@SuppressWarnings("unused")
public class Operate extends MCommand {

    /**
     * Entry point for the instruction: params[0] names the target slot or is null, params[1] and
     * params[3] name operand slots, and params[2] holds the operator text. Everything it produces
     * is written to the heap, and it always returns null.
     */
    @Override
    public String execute() throws Throwable {
        // The first operand is fetched before the operator is resolved, so this heap read happens
        // on both the unary and the binary path.
        Object v0 = getFromHeap(params[1]);
        // A non-null result selects the unary path below; null falls through to the binary lookup.
        Symbol.UnarySymbol us = (Symbol.UnarySymbol) Symbol.UnarySymbol.toSymbol(params[2]);
        if (us == null) {
            // The binary table is consulted only after the unary lookup returns null, so operator
            // text accepted by both resolves as unary.
            Symbol.BinarySymbol bs = (Symbol.BinarySymbol) Symbol.BinarySymbol.toSymbol(params[2]);
            // params[3] is read only on this binary path, so a unary instruction needs just three
            // parameters.
            Object v1 = getFromHeap(params[3]);

            // With no target the binary result is still computed and then dropped, so
            // ClassCastException, NullPointerException or ArithmeticException from the operands
            // still propagates to the caller.
            if (params[0] == null) {
                execute(v0, bs, v1);
            } else {
                setToHeap(params[0], execute(v0, bs, v1));
            }
        } else {
            // Without a target, the unary operator is applied to the operand in place or not
            // stored at all.
            if (params[0] == null) {
                Object v = execute(v0, us);
                // Only increment and decrement write back, putting the new value into the
                // operand's own slot like a bare x++; the result of any other unary operator is
                // discarded here.
                if (us == Symbol.UnarySymbol.INCREMENT
                        || us == Symbol.UnarySymbol.DECREMENT) {
                    setToHeap(params[1], v);
                }
            } else {
                // With a target, increment and decrement follow postfix semantics: the target
                // receives the value before the change and the operand slot receives the changed
                // one. Example: the operand holds Integer 5, so the target gets 5 and the operand
                // becomes 6.
                if (us == Symbol.UnarySymbol.INCREMENT
                        || us == Symbol.UnarySymbol.DECREMENT) {
                    // The target is written before the operand, so if both name the same slot the
                    // incremented value is what remains there.
                    setToHeap(params[0], v0);
                    Object v = execute(v0, us);
                    setToHeap(params[1], v);
                } else {
                    // Other unary operators leave the operand slot untouched and store only their
                    // result in the target.
                    setToHeap(params[0], execute(v0, us));
                }
            }
        }
        return null;
    }

    /**
     * Applies a unary operator to a value.
     *
     * @param v0 the operand
     * @param us the operator
     * @return the result of the operation
     * @throws Throwable if the operator is not supported
     */
    public Object execute(Object v0, Symbol.UnarySymbol us) throws Throwable {
        // Character is tested before the numeric types because it is not a Number subclass. Every
        // case returns, so no case falls through to the next. A null operator makes this enum
        // switch throw NullPointerException.
        switch (us) {
            case ASSIGN:
                return v0;
            // Java's numeric promotion widens char, short and byte to int, so incrementing a
            // Character, Short or Byte yields an Integer rather than the original type. Character
            // 'A' becomes Integer 66, and Short 32767 becomes Integer 32768 without wrapping.
            // Integer and Long keep their type and do wrap: Integer.MAX_VALUE plus one gives
            // Integer.MIN_VALUE.
            case INCREMENT:
                if (v0 instanceof Character) {
                    return ((Character) v0).charValue() + 1;
                } else if (v0 instanceof Double) {
                    return ((Double) v0) + 1.0d;
                } else if (v0 instanceof Float) {
                    return ((Float) v0) + 1.0f;
                } else if (v0 instanceof Long) {
                    return ((Long) v0) + 1;
                } else if (v0 instanceof Integer) {
                    return ((Integer) v0) + 1;
                } else if (v0 instanceof Short) {
                    return ((Short) v0) + 1;
                } else {
                    // Any operand that is not one of the types tested above lands here: a Boolean
                    // or String fails the Byte cast with ClassCastException, and null fails on
                    // unboxing with NullPointerException.
                    return ((Byte) v0) + 1;
                }
            // The same promotion applies as for increment: decrementing Character 'A' gives
            // Integer 64, and Byte -128 gives Integer -129.
            case DECREMENT:
                if (v0 instanceof Character) {
                    return ((Character) v0).charValue() - 1;
                } else if (v0 instanceof Double) {
                    return ((Double) v0) - 1.0d;
                } else if (v0 instanceof Float) {
                    return ((Float) v0) - 1.0f;
                } else if (v0 instanceof Long) {
                    return ((Long) v0) - 1;
                } else if (v0 instanceof Integer) {
                    return ((Integer) v0) - 1;
                } else if (v0 instanceof Short) {
                    return ((Short) v0) - 1;
                } else {
                    return ((Byte) v0) - 1;
                }
            // Negating a Character yields the negative int of its code, so 'A' gives -65; Short
            // and Byte results also come back as Integer.
            case NEGATIVE:
                if (v0 instanceof Character) {
                    return -((Character) v0).charValue();
                } else if (v0 instanceof Double) {
                    return -((Double) v0);
                } else if (v0 instanceof Float) {
                    return -((Float) v0);
                } else if (v0 instanceof Long) {
                    return -((Long) v0);
                } else if (v0 instanceof Integer) {
                    return -((Integer) v0);
                } else if (v0 instanceof Short) {
                    return -((Short) v0);
                } else {
                    return -((Byte) v0);
                }
            // Requires a Boolean operand; any other type throws ClassCastException, and null
            // throws NullPointerException on unboxing.
            case NOT:
                return !((Boolean) v0);
            // Only integral types are handled, with no Double or Float branch, so such operands
            // reach the Byte cast in the last branch and throw ClassCastException. Since ~x equals
            // -x-1, Integer 5 gives -6; Short, Byte and Character operands give Integer results.
            case BITWISE_COMPLEMENT:
                if (v0 instanceof Character) {
                    return ~((Character) v0).charValue();
                } else if (v0 instanceof Long) {
                    return ~((Long) v0);
                } else if (v0 instanceof Integer) {
                    return ~((Integer) v0);
                } else if (v0 instanceof Short) {
                    return ~((Short) v0);
                } else {
                    return ~((Byte) v0);
                }
        }

        // Reached only for an operator constant that none of the cases above handles.
        throw new Throwable("Symbol Error");
    }

    /**
     * Applies a binary operator to two values.
     *
     * @param v0 the left operand
     * @param bs the operator
     * @param v1 the right operand
     * @return the result of the operation
     * @throws Throwable if the operator is not supported
     */
    public Object execute(Object v0, Symbol.BinarySymbol bs, Object v1) throws Throwable {
        // The arithmetic cases share one scheme. A Character operand is handled separately because
        // it is not a Number. Otherwise the wider operand type wins, in the order Double, Float,
        // Long, Integer, Short, Byte, and both sides are converted to that type before the
        // operation. Every branch returns, so no case falls through.
        switch (bs) {
            // Uses equals rather than ==, so equality also depends on the boxed type: Integer 1
            // and Long 1 are unequal, and Character 'a' never equals Integer 97. Two nulls are
            // equal, and null against any value is not.
            case EQUALS:
                return (v0 == null && v1 == null) || (v0 != null && v0.equals(v1));
            case MULTIPLY:
                // A char meeting a Double, Float or Long widens to that type. With anything else
                // v1 is cast to Number and read as int, so a Boolean there throws
                // ClassCastException and a null throws NullPointerException.
                if (v0 instanceof Character) {
                    if (v1 instanceof Character) {
                        return ((Character) v0).charValue() * ((Character) v1).charValue();
                    } else if (v1 instanceof Double) {
                        return ((Character) v0).charValue() * ((Double) v1);
                    } else if (v1 instanceof Float) {
                        return ((Character) v0).charValue() * ((Float) v1);
                    } else if (v1 instanceof Long) {
                        return ((Character) v0).charValue() * ((Long) v1);
                    } else {
                        return ((Character) v0).charValue() * ((Number) v1).intValue();
                    }
                } else if (v1 instanceof Character) {
                    // Reached only when v0 is not a Character, so v0 must be a Number here and the
                    // char is widened to match it.
                    if (v0 instanceof Double) {
                        return ((Double) v0) * ((Character) v1).charValue();
                    } else if (v0 instanceof Float) {
                        return ((Float) v0) * ((Character) v1).charValue();
                    } else if (v0 instanceof Long) {
                        return ((Long) v0) * ((Character) v1).charValue();
                    } else {
                        return ((Number) v0).intValue() * ((Character) v1).charValue();
                    }
                } else {
                    // Example: Integer 7 times Float 2.5f fails the Double test, matches the Float
                    // test and returns Float 17.5; Integer 3 times Long 4 returns Long 12. Short
                    // results come back as Integer because Java promotes short to int.
                    if (v0 instanceof Double || v1 instanceof Double) {
                        return ((Number) v0).doubleValue() * ((Number) v1).doubleValue();
                    } else if (v0 instanceof Float || v1 instanceof Float) {
                        return ((Number) v0).floatValue() * ((Number) v1).floatValue();
                    } else if (v0 instanceof Long || v1 instanceof Long) {
                        return ((Number) v0).longValue() * ((Number) v1).longValue();
                    } else if (v0 instanceof Integer || v1 instanceof Integer) {
                        return ((Number) v0).intValue() * ((Number) v1).intValue();
                    } else if (v0 instanceof Short || v1 instanceof Short) {
                        return ((Number) v0).intValue() * ((Number) v1).intValue();
                    } else {
                        // Reached when neither side is Double, Float, Long, Integer or Short. The
                        // byte values are promoted to int before multiplying, so Byte 100 times
                        // Byte 3 returns Integer 300 rather than wrapping.
                        return ((Number) v0).byteValue() * ((Number) v1).byteValue();
                    }
                }
            // Java's % keeps the sign of the dividend, so Integer -7 % 3 is -1 and 7 % -3 is 1.
            // The same type ladder as multiply picks the result type.
            case REMAINDER:
                if (v0 instanceof Character) {
                    if (v1 instanceof Character) {
                        return ((Character) v0).charValue() % ((Character) v1).charValue();
                    } else if (v1 instanceof Double) {
                        return ((Character) v0).charValue() % ((Double) v1);
                    } else if (v1 instanceof Float) {
                        return ((Character) v0).charValue() % ((Float) v1);
                    } else if (v1 instanceof Long) {
                        return ((Character) v0).charValue() % ((Long) v1);
                    } else {
                        return ((Character) v0).charValue() % ((Number) v1).intValue();
                    }
                } else if (v1 instanceof Character) {
                    if (v0 instanceof Double) {
                        return ((Double) v0) % ((Character) v1).charValue();
                    } else if (v0 instanceof Float) {
                        return ((Float) v0) % ((Character) v1).charValue();
                    } else if (v0 instanceof Long) {
                        return ((Long) v0) % ((Character) v1).charValue();
                    } else {
                        return ((Number) v0).intValue() % ((Character) v1).charValue();
                    }
                } else {
                    if (v0 instanceof Double || v1 instanceof Double) {
                        return ((Number) v0).doubleValue() % ((Number) v1).doubleValue();
                    } else if (v0 instanceof Float || v1 instanceof Float) {
                        return ((Number) v0).floatValue() % ((Number) v1).floatValue();
                    } else if (v0 instanceof Long || v1 instanceof Long) {
                        return ((Number) v0).longValue() % ((Number) v1).longValue();
                    } else if (v0 instanceof Integer || v1 instanceof Integer) {
                        // Integral remainder by zero throws ArithmeticException, while the Double
                        // and Float branches above return NaN for a zero divisor.
                        return ((Number) v0).intValue() % ((Number) v1).intValue();
                    } else if (v0 instanceof Short || v1 instanceof Short) {
                        return ((Number) v0).intValue() % ((Number) v1).intValue();
                    } else {
                        return ((Number) v0).byteValue() % ((Number) v1).byteValue();
                    }
                }
            // Integral operands use truncating division toward zero: Integer 7 / Integer 2 is 3
            // and -7 / 2 is -3. Division by zero throws ArithmeticException when the result type
            // is int or long, but gives Infinity or NaN once either side is Double or Float.
            case DIVIDE:
                if (v0 instanceof Character) {
                    if (v1 instanceof Character) {
                        return ((Character) v0).charValue() / ((Character) v1).charValue();
                    } else if (v1 instanceof Double) {
                        return ((Character) v0).charValue() / ((Double) v1);
                    } else if (v1 instanceof Float) {
                        return ((Character) v0).charValue() / ((Float) v1);
                    } else if (v1 instanceof Long) {
                        return ((Character) v0).charValue() / ((Long) v1);
                    } else {
                        return ((Character) v0).charValue() / ((Number) v1).intValue();
                    }
                } else if (v1 instanceof Character) {
                    if (v0 instanceof Double) {
                        return ((Double) v0) / ((Character) v1).charValue();
                    } else if (v0 instanceof Float) {
                        return ((Float) v0) / ((Character) v1).charValue();
                    } else if (v0 instanceof Long) {
                        return ((Long) v0) / ((Character) v1).charValue();
                    } else {
                        return ((Number) v0).intValue() / ((Character) v1).charValue();
                    }
                } else {
                    if (v0 instanceof Double || v1 instanceof Double) {
                        return ((Number) v0).doubleValue() / ((Number) v1).doubleValue();
                    } else if (v0 instanceof Float || v1 instanceof Float) {
                        return ((Number) v0).floatValue() / ((Number) v1).floatValue();
                    } else if (v0 instanceof Long || v1 instanceof Long) {
                        return ((Number) v0).longValue() / ((Number) v1).longValue();
                    } else if (v0 instanceof Integer || v1 instanceof Integer) {
                        return ((Number) v0).intValue() / ((Number) v1).intValue();
                    } else if (v0 instanceof Short || v1 instanceof Short) {
                        return ((Number) v0).intValue() / ((Number) v1).intValue();
                    } else {
                        return ((Number) v0).byteValue() / ((Number) v1).byteValue();
                    }
                }
            // Concatenation takes priority over arithmetic. A String on the left always
            // concatenates, whatever v1 is, and a null v1 appears as the text null. The tests run
            // in this order so that a Character meeting a String reaches concatenation before the
            // char arithmetic branches.
            case PLUS:
                if (v0 instanceof String) {
                    return ((String) v0) + v1;
                } else if (v0 instanceof Character) {
                    // Character plus String concatenates the character itself, so 'a' and "bc"
                    // give "abc", while two Characters add their codes as ints, so 'A' + 'B' gives
                    // Integer 131.
                    if (v1 instanceof String) {
                        return v0 + ((String) v1);
                    } else if (v1 instanceof Character) {
                        return ((Character) v0).charValue() + ((Character) v1).charValue();
                    } else if (v1 instanceof Double) {
                        return ((Character) v0).charValue() + ((Double) v1);
                    } else if (v1 instanceof Float) {
                        return ((Character) v0).charValue() + ((Float) v1);
                    } else if (v1 instanceof Long) {
                        return ((Character) v0).charValue() + ((Long) v1);
                    } else {
                        return ((Character) v0).charValue() + ((Number) v1).intValue();
                    }
                } else if (v1 instanceof String) {
                    // A String on the right concatenates with any left operand that is neither
                    // String nor Character, so Integer 1 and "x" give "1x". A null v0 is rendered
                    // as null by string conversion.
                    return v0 + ((String) v1);
                } else if (v1 instanceof Character) {
                    if (v0 instanceof Double) {
                        return ((Double) v0) + ((Character) v1).charValue();
                    } else if (v0 instanceof Float) {
                        return ((Float) v0) + ((Character) v1).charValue();
                    } else if (v0 instanceof Long) {
                        return ((Long) v0) + ((Character) v1).charValue();
                    } else {
                        return ((Number) v0).intValue() + ((Character) v1).charValue();
                    }
                } else {
                    // Same widening as multiply: Long 1 plus Double 0.5 gives Double 1.5, and
                    // Short 1 plus Byte 2 gives Integer 3.
                    if (v0 instanceof Double || v1 instanceof Double) {
                        return ((Number) v0).doubleValue() + ((Number) v1).doubleValue();
                    } else if (v0 instanceof Float || v1 instanceof Float) {
                        return ((Number) v0).floatValue() + ((Number) v1).floatValue();
                    } else if (v0 instanceof Long || v1 instanceof Long) {
                        return ((Number) v0).longValue() + ((Number) v1).longValue();
                    } else if (v0 instanceof Integer || v1 instanceof Integer) {
                        return ((Number) v0).intValue() + ((Number) v1).intValue();
                    } else if (v0 instanceof Short || v1 instanceof Short) {
                        return ((Number) v0).intValue() + ((Number) v1).intValue();
                    } else {
                        return ((Number) v0).byteValue() + ((Number) v1).byteValue();
                    }
                }
            // Mirrors multiply with subtraction; Character minus Character gives the int
            // difference of their codes, so 'C' - 'A' is Integer 2.
            case MINUS:
                if (v0 instanceof Character) {
                    if (v1 instanceof Character) {
                        return ((Character) v0).charValue() - ((Character) v1).charValue();
                    } else if (v1 instanceof Double) {
                        return ((Character) v0).charValue() - ((Double) v1);
                    } else if (v1 instanceof Float) {
                        return ((Character) v0).charValue() - ((Float) v1);
                    } else if (v1 instanceof Long) {
                        return ((Character) v0).charValue() - ((Long) v1);
                    } else {
                        return ((Character) v0).charValue() - ((Number) v1).intValue();
                    }
                } else if (v1 instanceof Character) {
                    if (v0 instanceof Double) {
                        return ((Double) v0) - ((Character) v1).charValue();
                    } else if (v0 instanceof Float) {
                        return ((Float) v0) - ((Character) v1).charValue();
                    } else if (v0 instanceof Long) {
                        return ((Long) v0) - ((Character) v1).charValue();
                    } else {
                        return ((Number) v0).intValue() - ((Character) v1).charValue();
                    }
                } else {
                    if (v0 instanceof Double || v1 instanceof Double) {
                        return ((Number) v0).doubleValue() - ((Number) v1).doubleValue();
                    } else if (v0 instanceof Float || v1 instanceof Float) {
                        return ((Number) v0).floatValue() - ((Number) v1).floatValue();
                    } else if (v0 instanceof Long || v1 instanceof Long) {
                        return ((Number) v0).longValue() - ((Number) v1).longValue();
                    } else if (v0 instanceof Integer || v1 instanceof Integer) {
                        return ((Number) v0).intValue() - ((Number) v1).intValue();
                    } else if (v0 instanceof Short || v1 instanceof Short) {
                        return ((Number) v0).intValue() - ((Number) v1).intValue();
                    } else {
                        return ((Number) v0).byteValue() - ((Number) v1).byteValue();
                    }
                }
            // Here the left operand's type alone decides the width and the result type, and the
            // right operand only supplies a distance. Java masks the distance to its low 5 bits
            // for int and its low 6 bits for long, so Integer 1 shifted by 33 gives 2, while Long
            // 1 shifted by 33 gives 8589934592.
            case LEFT_SHIFT:
                if (v0 instanceof Long) {
                    long value = ((Number) v0).longValue();
                    if (v1 instanceof Character) {
                        return value << (Character) v1;
                    } else {
                        // The distance may be any Number read as long and then masked to 0..63, so
                        // Long 1 shifted by Integer 64 returns 1.
                        return value << ((Number) v1).longValue();
                    }
                } else if (v0 instanceof Integer) {
                    int value = ((Number) v0).intValue();
                    if (v1 instanceof Character) {
                        return value << (Character) v1;
                    } else if (v1 instanceof Long) {
                        // A Long distance is narrowed to int first, which keeps its low 32 bits;
                        // the 5-bit mask that follows keeps only the low 5 of those.
                        return value << ((Long) v1).intValue();
                    } else {
                        return value << ((Number) v1).intValue();
                    }
                } else if (v0 instanceof Short) {
                    // Short and Byte operands are sign-extended into an int, so the result is an
                    // Integer and bits pushed past 16 or 8 are kept: Short 16384 shifted by 2
                    // gives Integer 65536.
                    int value = ((Number) v0).shortValue();
                    if (v1 instanceof Character) {
                        return value << (Character) v1;
                    } else if (v1 instanceof Long) {
                        return value << ((Long) v1).shortValue();
                    } else if (v1 instanceof Integer) {
                        return value << ((Integer) v1).shortValue();
                    } else {
                        return value << ((Number) v1).shortValue();
                    }
                } else if (v0 instanceof Byte) {
                    int value = ((Number) v0).byteValue();
                    if (v1 instanceof Character) {
                        return value << (Character) v1;
                    } else if (v1 instanceof Long) {
                        // For a Byte operand the distance is narrowed with byteValue before the
                        // int mask applies; Long 300 becomes 44, and 44 masked to 5 bits gives a
                        // shift of 12.
                        return value << ((Long) v1).byteValue();
                    } else if (v1 instanceof Integer) {
                        return value << ((Integer) v1).byteValue();
                    } else if (v1 instanceof Short) {
                        return value << ((Short) v1).byteValue();
                    } else {
                        return value << ((Number) v1).byteValue();
                    }
                } else {
                    // Any other left operand is cast to Character, so a Double, Float, Boolean or
                    // String here throws ClassCastException. The char is promoted to int and the
                    // result is an Integer. The last branch casts v1 to Byte, so a distance of any
                    // other type throws there.
                    if (v1 instanceof Character) {
                        return ((Character) v0) << (Character) v1;
                    } else if (v1 instanceof Long) {
                        return ((Character) v0) << (((Long) v1).shortValue());
                    } else if (v1 instanceof Integer) {
                        return ((Character) v0) << (((Integer) v1).shortValue());
                    } else if (v1 instanceof Short) {
                        return ((Character) v0) << (((Short) v1).shortValue());
                    } else {
                        return ((Character) v0) << (((Byte) v1).shortValue());
                    }
                }
            // Same operand rules as left shift, but >> copies the sign bit in: Integer -16 >> 2
            // gives -4, and a negative Short or Byte stays negative because it was sign-extended
            // to int first.
            case SIGNED_RIGHT_SHIFT:
                if (v0 instanceof Long) {
                    long value = ((Number) v0).longValue();
                    if (v1 instanceof Character) {
                        return value >> (Character) v1;
                    } else {
                        return value >> ((Number) v1).longValue();
                    }
                } else if (v0 instanceof Integer) {
                    int value = ((Number) v0).intValue();
                    if (v1 instanceof Character) {
                        return value >> (Character) v1;
                    } else if (v1 instanceof Long) {
                        return value >> ((Long) v1).intValue();
                    } else {
                        return value >> ((Number) v1).intValue();
                    }
                } else if (v0 instanceof Short) {
                    int value = ((Number) v0).shortValue();
                    if (v1 instanceof Character) {
                        return value >> (Character) v1;
                    } else if (v1 instanceof Long) {
                        return value >> ((Long) v1).shortValue();
                    } else if (v1 instanceof Integer) {
                        return value >> ((Integer) v1).shortValue();
                    } else {
                        return value >> ((Number) v1).shortValue();
                    }
                } else if (v0 instanceof Byte) {
                    int value = ((Number) v0).byteValue();
                    if (v1 instanceof Character) {
                        return value >> (Character) v1;
                    } else if (v1 instanceof Long) {
                        return value >> ((Long) v1).byteValue();
                    } else if (v1 instanceof Integer) {
                        return value >> ((Integer) v1).byteValue();
                    } else if (v1 instanceof Short) {
                        return value >> ((Short) v1).byteValue();
                    } else {
                        return value >> ((Number) v1).byteValue();
                    }
                } else {
                    if (v1 instanceof Character) {
                        return ((Character) v0) >> (Character) v1;
                    } else if (v1 instanceof Long) {
                        return ((Character) v0) >> (((Long) v1).shortValue());
                    } else if (v1 instanceof Integer) {
                        return ((Character) v0) >> (((Integer) v1).shortValue());
                    } else if (v1 instanceof Short) {
                        return ((Character) v0) >> (((Short) v1).shortValue());
                    } else {
                        return ((Character) v0) >> (((Byte) v1).shortValue());
                    }
                }
            // >>> fills with zeros at int or long width, so a negative Short or Byte, having been
            // sign-extended to 32 bits, yields a large positive Integer: Short -1 >>> 28 gives 15,
            // not a 16-bit result.
            case UNSIGNED_RIGHT_SHIFT:
                if (v0 instanceof Long) {
                    long value = ((Number) v0).longValue();
                    if (v1 instanceof Character) {
                        return value >>> (Character) v1;
                    } else {
                        return value >>> ((Number) v1).longValue();
                    }
                } else if (v0 instanceof Integer) {
                    int value = ((Number) v0).intValue();
                    if (v1 instanceof Character) {
                        return value >>> (Character) v1;
                    } else if (v1 instanceof Long) {
                        return value >>> ((Long) v1).intValue();
                    } else {
                        return value >>> ((Number) v1).intValue();
                    }
                } else if (v0 instanceof Short) {
                    int value = ((Number) v0).shortValue();
                    if (v1 instanceof Character) {
                        return value >>> (Character) v1;
                    } else if (v1 instanceof Long) {
                        return value >>> ((Long) v1).shortValue();
                    } else if (v1 instanceof Integer) {
                        return value >>> ((Integer) v1).shortValue();
                    } else {
                        return value >>> ((Number) v1).shortValue();
                    }
                } else if (v0 instanceof Byte) {
                    int value = ((Number) v0).byteValue();
                    if (v1 instanceof Character) {
                        return value >>> (Character) v1;
                    } else if (v1 instanceof Long) {
                        return value >>> ((Long) v1).byteValue();
                    } else if (v1 instanceof Integer) {
                        return value >>> ((Integer) v1).byteValue();
                    } else if (v1 instanceof Short) {
                        return value >>> ((Short) v1).byteValue();
                    } else {
                        return value >>> ((Number) v1).byteValue();
                    }
                } else {
                    // A Character is zero-extended and never negative, so >>> and >> give the same
                    // result for it.
                    if (v1 instanceof Character) {
                        return ((Character) v0) >>> (Character) v1;
                    } else if (v1 instanceof Long) {
                        return ((Character) v0) >>> (((Long) v1).shortValue());
                    } else if (v1 instanceof Integer) {
                        return ((Character) v0) >>> (((Integer) v1).shortValue());
                    } else if (v1 instanceof Short) {
                        return ((Character) v0) >>> (((Short) v1).shortValue());
                    } else {
                        return ((Character) v0) >>> (((Byte) v1).shortValue());
                    }
                }
            // characters are compared by their code as Integer
            case LESS:
                if (v0 instanceof Character) {
                    // Reassigning the parameter changes only this local reference; the caller's
                    // objects and the heap slots are untouched.
                    v0 = (int) ((Character) v0).charValue();
                }
                if (v1 instanceof Character) {
                    v1 = (int) ((Character) v1).charValue();
                }
                // Both sides are compared as double, so mixed types compare by value: Integer 3 is
                // less than Double 3.5. Longs beyond 2^53 can merge on conversion:
                // 9007199254740993L and 9007199254740992L become the same double, so LESS returns
                // false. A Boolean, String or null operand throws.
                return ((Number) v0).doubleValue() < ((Number) v1).doubleValue();
            case LESS_EQUALS:
                if (v0 instanceof Character) {
                    v0 = (int) ((Character) v0).charValue();
                }
                if (v1 instanceof Character) {
                    v1 = (int) ((Character) v1).charValue();
                }
                return ((Number) v0).doubleValue() <= ((Number) v1).doubleValue();
            // NaN compares false under every ordering operator here, so GREATER and LESS_EQUALS
            // are not complements when a Double or Float operand is NaN.
            case GREATER:
                if (v0 instanceof Character) {
                    v0 = (int) ((Character) v0).charValue();
                }
                if (v1 instanceof Character) {
                    v1 = (int) ((Character) v1).charValue();
                }
                return ((Number) v0).doubleValue() > ((Number) v1).doubleValue();
            case GREATER_EQUALS:
                if (v0 instanceof Character) {
                    v0 = (int) ((Character) v0).charValue();
                }
                if (v1 instanceof Character) {
                    v1 = (int) ((Character) v1).charValue();
                }
                return ((Number) v0).doubleValue() >= ((Number) v1).doubleValue();
            case NOT_EQUALS:
                // Exact complement of EQUALS, including the case where both are null, which
                // returns false.
                return (v0 == null && v1 != null) || (v0 != null && !v0.equals(v1));
            // Dispatch starts from v0's type as with the shifts, but here the wider operand sets
            // the result type. An Integer meeting a Long unboxes it to long and returns a Long, so
            // Integer 6 & Long 3 gives Long 2. Short, Byte and Character left operands promote to
            // int and return Integer.
            case BINARY_AND:
                if (v0 instanceof Long) {
                    long value = ((Number) v0).longValue();
                    if (v1 instanceof Character) {
                        return value & (Character) v1;
                    } else {
                        // Any right operand except Character is read through longValue, so a
                        // Double is truncated first: Long 7 & Double 2.9 uses 2 and gives 2.
                        return value & ((Number) v1).longValue();
                    }
                } else if (v0 instanceof Integer) {
                    int value = ((Number) v0).intValue();
                    if (v1 instanceof Character) {
                        return value & (Character) v1;
                    } else if (v1 instanceof Long) {
                        return value & (Long) v1;
                    } else {
                        return value & ((Number) v1).intValue();
                    }
                } else if (v0 instanceof Short) {
                    // A negative Short or Byte carries its sign into all 32 bits, so Byte -1 &
                    // Integer 0x1FF gives 511, not 255.
                    int value = ((Number) v0).shortValue();
                    if (v1 instanceof Character) {
                        return value & (Character) v1;
                    } else if (v1 instanceof Long) {
                        return value & (Long) v1;
                    } else if (v1 instanceof Integer) {
                        return value & ((Integer) v1).intValue();
                    } else {
                        return value & ((Number) v1).shortValue();
                    }
                } else if (v0 instanceof Byte) {
                    int value = ((Number) v0).byteValue();
                    if (v1 instanceof Character) {
                        return value & (Character) v1;
                    } else if (v1 instanceof Long) {
                        return value & (Long) v1;
                    } else if (v1 instanceof Integer) {
                        return value & ((Integer) v1).intValue();
                    } else if (v1 instanceof Short) {
                        return value & ((Short) v1).shortValue();
                    } else {
                        return value & ((Number) v1).byteValue();
                    }
                } else {
                    // As with the shifts, a left operand that is not Long, Integer, Short or Byte
                    // must be a Character, and in the last branch the right operand must be a
                    // Byte.
                    if (v1 instanceof Character) {
                        return ((Character) v0) & (Character) v1;
                    } else if (v1 instanceof Long) {
                        return ((Character) v0) & (Long) v1;
                    } else if (v1 instanceof Integer) {
                        return ((Character) v0) & (((Integer) v1).intValue());
                    } else if (v1 instanceof Short) {
                        return ((Character) v0) & (((Short) v1).shortValue());
                    } else {
                        return ((Character) v0) & (((Byte) v1).shortValue());
                    }
                }
            // Same type rules as BINARY_AND: Integer 4 | Integer 1 gives Integer 5, and Short 4 |
            // Long 1 gives Long 5.
            case BINARY_OR:
                if (v0 instanceof Long) {
                    long value = ((Number) v0).longValue();
                    if (v1 instanceof Character) {
                        return value | (Character) v1;
                    } else {
                        return value | ((Number) v1).longValue();
                    }
                } else if (v0 instanceof Integer) {
                    int value = ((Number) v0).intValue();
                    if (v1 instanceof Character) {
                        return value | (Character) v1;
                    } else if (v1 instanceof Long) {
                        return value | (Long) v1;
                    } else {
                        return value | ((Number) v1).intValue();
                    }
                } else if (v0 instanceof Short) {
                    int value = ((Number) v0).shortValue();
                    if (v1 instanceof Character) {
                        return value | (Character) v1;
                    } else if (v1 instanceof Long) {
                        return value | (Long) v1;
                    } else if (v1 instanceof Integer) {
                        return value | ((Integer) v1).intValue();
                    } else {
                        return value | ((Number) v1).shortValue();
                    }
                } else if (v0 instanceof Byte) {
                    int value = ((Number) v0).byteValue();
                    if (v1 instanceof Character) {
                        return value | (Character) v1;
                    } else if (v1 instanceof Long) {
                        return value | (Long) v1;
                    } else if (v1 instanceof Integer) {
                        return value | ((Integer) v1).intValue();
                    } else if (v1 instanceof Short) {
                        return value | ((Short) v1).shortValue();
                    } else {
                        return value | ((Number) v1).byteValue();
                    }
                } else {
                    if (v1 instanceof Character) {
                        return ((Character) v0) | (Character) v1;
                    } else if (v1 instanceof Long) {
                        return ((Character) v0) | (Long) v1;
                    } else if (v1 instanceof Integer) {
                        return ((Character) v0) | (((Integer) v1).intValue());
                    } else if (v1 instanceof Short) {
                        return ((Character) v0) | (((Short) v1).shortValue());
                    } else {
                        return ((Character) v0) | (((Byte) v1).shortValue());
                    }
                }
            // Same type rules again: any value XORed with itself is 0, and Integer 6 ^ Integer 3
            // gives 5.
            case XOR:
                if (v0 instanceof Long) {
                    long value = ((Number) v0).longValue();
                    if (v1 instanceof Character) {
                        return value ^ (Character) v1;
                    } else {
                        return value ^ ((Number) v1).longValue();
                    }
                } else if (v0 instanceof Integer) {
                    int value = ((Number) v0).intValue();
                    if (v1 instanceof Character) {
                        return value ^ (Character) v1;
                    } else if (v1 instanceof Long) {
                        return value ^ (Long) v1;
                    } else {
                        return value ^ ((Number) v1).intValue();
                    }
                } else if (v0 instanceof Short) {
                    int value = ((Number) v0).shortValue();
                    if (v1 instanceof Character) {
                        return value ^ (Character) v1;
                    } else if (v1 instanceof Long) {
                        return value ^ (Long) v1;
                    } else if (v1 instanceof Integer) {
                        return value ^ ((Integer) v1).intValue();
                    } else {
                        return value ^ ((Number) v1).shortValue();
                    }
                } else if (v0 instanceof Byte) {
                    int value = ((Number) v0).byteValue();
                    if (v1 instanceof Character) {
                        return value ^ (Character) v1;
                    } else if (v1 instanceof Long) {
                        return value ^ (Long) v1;
                    } else if (v1 instanceof Integer) {
                        return value ^ ((Integer) v1).intValue();
                    } else if (v1 instanceof Short) {
                        return value ^ ((Short) v1).shortValue();
                    } else {
                        return value ^ ((Number) v1).byteValue();
                    }
                } else {
                    if (v1 instanceof Character) {
                        return ((Character) v0) ^ (Character) v1;
                    } else if (v1 instanceof Long) {
                        return ((Character) v0) ^ (Long) v1;
                    } else if (v1 instanceof Integer) {
                        return ((Character) v0) ^ (((Integer) v1).intValue());
                    } else if (v1 instanceof Short) {
                        return ((Character) v0) ^ (((Short) v1).shortValue());
                    } else {
                        return ((Character) v0) ^ (((Byte) v1).shortValue());
                    }
                }
            // Both operands must be Boolean, but && short-circuits, so when v0 is false the cast
            // of v1 never runs: false AND a String returns false, while true AND a String throws
            // ClassCastException.
            case AND:
                return (Boolean) v0 && (Boolean) v1;
            // Likewise || skips v1 when v0 is true, so true OR null returns true, while false OR
            // null throws NullPointerException on unboxing.
            case OR:
                return (Boolean) v0 || (Boolean) v1;
        }

        // Reached only for an operator constant that no case above handles; every matched case
        // returns inside its own body.
        throw new Throwable("Symbol Error");
    }
}
