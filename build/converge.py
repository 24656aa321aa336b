#!/usr/bin/env python3
"""Keeps left-out.txt in step with what compiles: builds, adds each file the compilers reject (and
the files that name a class it declares) to the list, and builds again until the build passes.

  python3 build/converge.py [--retry]   --retry first takes back every file the list names
Lines of left-out.txt under '# kept out by hand' stay as they are."""
import os, re, shutil, subprocess, sys

ROOT = 'src/main/java/'
HAND = '# kept out by hand'


def index():
    files, decl = {}, {}
    for d, _, ns in os.walk(ROOT):
        for n in ns:
            if n.endswith(('.kt', '.java')):
                p = os.path.join(d, n)[len(ROOT):]
                s = open(ROOT + p, encoding='utf-8', errors='replace').read()
                m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
                pkg = m.group(1) if m else ''
                body = re.sub(r'"(?:\\.|[^"\\])*"|//[^\n]*|/\*.*?\*/', '', s, flags=re.S)
                names = {n.split('.')[0]} | set(re.findall(r'\b(?:class|interface|object|typealias)\s+(\w+)', body))
                if n.endswith('.kt'):  # the class Java sees a Kotlin file's top-level members in
                    names |= {n.split('.')[0] + 'Kt'} | set(re.findall(r'@file:JvmName\("(\w+)"\)', s))
                names |= set(re.findall(r'^(?:\w+ )*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>]+\.)?(\w+)', body, re.M))
                imports = set(re.findall(r'^import\s+(?:static\s+)?([\w.]+)', s, re.M))
                files[p] = (pkg, imports, set(re.findall(r'(?<![\w.])([A-Z]\w+)\b', body)))
                for c in names:
                    decl.setdefault(f'{pkg}.{c}', set()).add(p)
    return files, decl


def dependents(out, files, decl):
    """Files that import a name whose every declaring file is out (names used within their own
    package are left to the compilers: a simple name there may mean something else)."""
    while True:
        gone = {fq for fq, ps in decl.items() if ps <= out}
        more = set()
        for p, (pkg, imports, caps) in files.items():
            if p in out:
                continue
            if any(i in gone or i.rpartition('.')[0] in gone for i in imports):
                more.add(p)
        if not more:
            return out
        out |= more


def main():
    lines = open('build/left-out.txt').read().split('\n')
    head = lines[:lines.index(HAND) + 1] if HAND in lines else [HAND]
    hand = set()
    i = lines.index(HAND) + 1 if HAND in lines else len(lines)
    while i < len(lines) and lines[i].strip() and not lines[i].startswith('# auto'):
        hand.add(lines[i]); i += 1
    auto = set() if '--retry' in sys.argv else {l for l in lines[i:] if l and not l.startswith('#')}
    files, decl = index()
    out = {h.split('#')[0].strip() for h in hand}
    folders = tuple(h for h in out if h.endswith('/'))
    out = {p for p in files if p in out or p.startswith(folders)} | auto
    # mvn does not clear target/classes: a class left there by an earlier build would let a file
    # that needs it pass, so the first round builds from nothing.
    shutil.rmtree('target/classes', ignore_errors=True)
    shutil.rmtree('target/src', ignore_errors=True)
    for round in range(1, 1000):
        out = dependents(out, files, decl)
        write(head, hand, out - {p for p in files if p.startswith(folders)} - {h.split('#')[0].strip() for h in hand})
        r = subprocess.run(['mvn', '-o', '-B', '-q', 'compile', '-Dfast'], capture_output=True, text=True)
        log = r.stdout + r.stderr
        open('target/converge.log', 'w').write(log)
        open(f'target/converge-{round}.log', 'w').write(log)
        bad = set(re.findall(r'target/src/(\S+?\.(?:kt|java))', log)) - out
        # A class in a cycle of inheritance makes javac report missing symbols (even Object) in
        # files that are fine: take out the cycle first and build again.
        cycle = set(re.findall(r'target/src/(\S+?\.java):\[\d+,\d+\] cyclic inheritance', log))
        if cycle:
            bad = cycle - out
        print(f'{len(files) - len(out)} files in, {len(bad)} rejected', flush=True)
        if r.returncode == 0:
            return
        if not bad:
            sys.exit('the build failed, naming no file: see target/converge.log')
        out |= bad


def write(head, hand, auto):
    with open('build/left-out.txt', 'w') as f:
        f.write('\n'.join(head + sorted(hand) + ['', '# auto: the files that do not compile yet (build/converge.py)']
                          + sorted(auto)) + '\n')


main()
